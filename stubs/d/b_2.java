// Stand-in for androidx.activity.result.ActivityResultCallback (obfuscated name d.b_2, method d).
package d;

public interface b_2 extends androidx.activity.result.ActivityResultCallback<Object> {
    void d(Object result);

    @Override
    default void onActivityResult(Object result) {
        d(result);
    }
}
