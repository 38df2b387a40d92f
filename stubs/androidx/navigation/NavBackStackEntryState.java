// Stand-in for androidx.navigation.NavBackStackEntryState.
package androidx.navigation;

import android.os.Parcel;
import android.os.Parcelable;

public class NavBackStackEntryState implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike the library.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
