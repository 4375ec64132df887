/*
 * An empty class with no members, fields or methods.
 */
package de.jalriro.audionow;

public class DataBindingTriggerClass {
}
