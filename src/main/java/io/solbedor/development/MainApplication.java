/*
 * Configures the app-wide React Native host and the process startup sequence. The host takes its
 * JS bundle location from CodePush, turns off developer support and the new architecture, enables
 * Hermes, and adds two packages by hand to the autolinked list. onCreate registers a security
 * provider, loads native libraries, starts Flipper and initializes Mindbox push with Firebase.
 * registerReceiver adds an export flag where newer Android requires one.
 */
package io.solbedor.development;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import cloud.mindbox.mindbox_firebase.MindboxFirebase;
import cloud.mindbox.mobile_sdk.Mindbox;

import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.flipper.ReactNativeFlipper;
import com.facebook.soloader.SoLoader;
import com.microsoft.codepush.react.CodePush;

import io.solbedor.development.Imsec.ImsecPackage;
import io.solbedor.development.vector.VectorPackage;

import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import org.conscrypt.OpenSSLProvider;

public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost mReactNativeHost =
          new DefaultReactNativeHost(this) {
            @Override
            protected String getJSBundleFile() {
              // CodePush decides which bundle file is loaded instead of the default path.
              return CodePush.getJSBundleFile();
            }

            @Override
            protected boolean isNewArchEnabled() {
              return false;
            }
            @Override
            public boolean getUseDeveloperSupport() {
              // With developer support off, the bundle is not fetched from a development server.
              return false;
            }

            @Override
            protected List<ReactPackage> getPackages() {
              @SuppressWarnings("UnnecessaryLocalVariable")
              List<ReactPackage> packages = new PackageList(this).getPackages();
              // Packages that cannot be autolinked yet can be added manually here, for example:
               packages.add(new ImsecPackage());

              // Vector icons are also added manually.
              packages.add(new VectorPackage());

              return  packages;
            }

            @Override
            protected String getJSMainModuleName() {
              return "index";
            }

            @Override
            protected Boolean isHermesEnabled() {
              return true;
            }

  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Register Conscrypt as the highest-priority security provider.
    Security.insertProviderAt(new OpenSSLProvider(), 1);

    // Runs after the provider is inserted at position 1, which places Conscrypt ahead of every
    // provider already installed, so later provider lookups prefer it.
    SoLoader.init(this, false);
    // Flipper is attached to the same instance manager that MainActivity reads its React context
    // from.
    ReactNativeFlipper.initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
    // Raw list holding the single Firebase push service handed to Mindbox.
    List services = new ArrayList<>();
    services.add(MindboxFirebase.INSTANCE);
    Mindbox.INSTANCE.initPushServices(this, services);

  }


  @Override
  public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
    // The flag is applied only on Android 14 or later devices when the app also targets 14 or
    // later; all other cases keep the two-argument call and its older behavior.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      return super.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    } else {
      return super.registerReceiver(receiver, filter);
    }
  }

}
