// Stand-in for the module that hands hardware keys to JS. JS is not here: it keeps what it would
// send, for checks.
package com.github.kevinejohn.keyevent;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;

public class KeyEventModule {
  private static final KeyEventModule INSTANCE = new KeyEventModule();
  public final List<String> sent = new ArrayList<>();

  public static KeyEventModule getInstance() {
    return INSTANCE;
  }

  /**
   * The KeyEvent argument is never read here, unlike the real module, which also passes details of
   * the event to JS.
   */
  public void onKeyDownEvent(int keyCode, KeyEvent keyEvent) {
    sent.add("onKeyDown " + keyCode);
  }

  public void onKeyUpEvent(int keyCode, KeyEvent keyEvent) {
    sent.add("onKeyUp " + keyCode);
  }

  public void onKeyMultipleEvent(int keyCode, int repeatCount, KeyEvent keyEvent) {
    sent.add("onKeyMultiple " + keyCode + " " + repeatCount);
  }
}
