/*
 * Builds the predefined UI by reflection. build loads a factory class by its fully qualified name
 * and creates it with its no-argument constructor. It then wraps the holder and dependency manager
 * in a UCUIFactoryHolder, calls the factory's buildView with it and casts the result to
 * UCPredefinedUI.
 */
package com.usercentrics.sdk.ui

import com.usercentrics.sdk.UCPredefinedUI
import com.usercentrics.sdk.manager.UIDependencyManager
import java.util.concurrent.atomic.AtomicReference

internal class UIFactory {

    fun build(uiHolder: UCUIHolder, uiDependencyManager: UIDependencyManager): UCPredefinedUI {
        // Throws ClassNotFoundException if the class is not on the classpath; nothing here catches
        // it.
        val factoryKlass = Class.forName(FACTORY_CLASS)

        val factory = factoryKlass.newInstance()

        val factoryHolder = UCUIFactoryHolder()
        factoryHolder.uiHolder = AtomicReference(uiHolder)
        factoryHolder.uiDependencyManager = AtomicReference(uiDependencyManager)

        // getMethod finds only a public method taking exactly one UCUIFactoryHolder, otherwise it
        // throws NoSuchMethodException.
        val buildMethod =
            factoryKlass.getMethod(BUILD_METHOD, UCUIFactoryHolder::class.java)

        // A result of any other type makes this cast throw ClassCastException.
        return buildMethod.invoke(factory, factoryHolder) as UCPredefinedUI
    }

    companion object {
        private const val FACTORY_CLASS =
            "com.usercentrics.sdk.ui.bridge.UsercentricsUIFactory"

        private const val BUILD_METHOD = "buildView"
    }
}
