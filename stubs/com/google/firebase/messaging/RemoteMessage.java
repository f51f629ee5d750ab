// Stand-in for Firebase's RemoteMessage: a push message made from a Bundle of string data.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
  private final Bundle mBundle;

  public RemoteMessage(Bundle bundle) {
    mBundle = bundle;
  }

  public Map<String, String> getData() {
    Map<String, String> data = new HashMap<>();
    // Copies every key, while Firebase's getData leaves out its reserved keys such as from.
    for (String key : mBundle.keySet()) data.put(key, mBundle.getString(key));
    return data;
  }
}
