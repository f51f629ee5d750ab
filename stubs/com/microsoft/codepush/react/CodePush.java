// Stand-in for CodePush: there is no update service here, so the JS is the bundle shipped in the
// app's assets.
package com.microsoft.codepush.react;

public class CodePush {
  public static String getJSBundleFile() {
    // Fixed value; CodePush returns a downloaded update's path when one is installed.
    return "assets://index.android.bundle";
  }
}
