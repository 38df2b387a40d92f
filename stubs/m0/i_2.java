// Stand-in for androidx.navigation NavBackStackEntryState (obfuscated name m0.i_2).
package m0;

import android.os.Parcel;
import android.os.Parcelable;

public class i_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
