// Stand-in for androidx.activity.result.ActivityResult (obfuscated name d.a_2): the result the launchers deliver.
package d;

import android.content.Intent;

public class a_2 extends androidx.activity.result.ActivityResult {
    public a_2(int resultCode, Intent data) {
        super(resultCode, data);
    }
}
