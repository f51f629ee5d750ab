// Stand-in for the Mindbox React Native module's delivery of push clicks to JS. JS is not here: it
// keeps the {link, payload} of each click that it would send, for checks.
package com.mindboxsdk;

import android.content.Intent;
import cloud.mindbox.mobile_sdk.Mindbox;
import com.facebook.react.bridge.ReactContext;
import java.util.ArrayList;
import java.util.List;

public class MindboxJsDelivery {
  public static final List<String[]> sent = new ArrayList<>();

  public static final class Shared {
    public static MindboxJsDelivery getInstance(ReactContext context) {
      return new MindboxJsDelivery();
    }
  }

  public void sendPushClicked(Intent intent) {
    if (!intent.hasExtra(Mindbox.UNIQUE_KEY)) return;
    sent.add(new String[] {intent.getStringExtra(Mindbox.LINK), intent.getStringExtra(Mindbox.PAYLOAD)});
  }
}
