/*
 * Implements ServiceLocator with no members beyond a public no-argument constructor.
 */
package com.instabug.library.internal.servicelocator.application;

import com.instabug.library.internal.servicelocator.ServiceLocator;

public class ApplicationServiceLocator implements ServiceLocator {

    public ApplicationServiceLocator() {
    }
}
