package de.jalriro.audionow.data.repository;

/***
 *
 * @deprecated This Exception will be thrown if App Update is required.
 */
@Deprecated
public class ObsoleteAppException extends Exception {
    /**
     * Carries a fixed message that says an app update is required.
     */
    public ObsoleteAppException(){
        super("App has to be updated.");
    }
}
