package io.solbedor.development.Imsec;

import com.facebook.react.ReactPackage;

/** The app's own React package, added to the host by hand; it adds no native module. */
public class ImsecPackage implements ReactPackage {}
