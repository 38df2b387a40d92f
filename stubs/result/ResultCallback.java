// Stand-in for androidx.activity.result.ActivityResultCallback (readable alias, method onResult).
package result;

public interface ResultCallback extends androidx.activity.result.ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
