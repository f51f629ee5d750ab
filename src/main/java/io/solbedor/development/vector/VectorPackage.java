package io.solbedor.development.vector;

import com.facebook.react.ReactPackage;

/** The app's vector icons package, added to the host by hand; it adds no native module. */
public class VectorPackage implements ReactPackage {}
