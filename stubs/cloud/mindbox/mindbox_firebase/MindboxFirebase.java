// Stand-in for Mindbox's Firebase push service, handed to Mindbox as its push provider.
package cloud.mindbox.mindbox_firebase;

public final class MindboxFirebase {
  public static final MindboxFirebase INSTANCE = new MindboxFirebase();

  private MindboxFirebase() {}
}
