/*
 * Holds one CompositeServiceLocator for the whole process, built from an ApplicationServiceLocator
 * and a CoreServiceLocator, and hands it out through a static getter restricted to the library
 * group.
 */
package com.instabug.library.internal.servicelocator.application;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.instabug.library.internal.servicelocator.CompositeServiceLocator;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ServiceLocatorHolder {

    /**
     * Created once when the class is initialized, so every call to getServiceLocator returns this
     * same instance.
     */
    private static final CompositeServiceLocator serviceLocator = CompositeServiceLocator.of(
            new ApplicationServiceLocator(),
            new CoreServiceLocator()
    );

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static CompositeServiceLocator getServiceLocator() {
        return serviceLocator;
    }

}
