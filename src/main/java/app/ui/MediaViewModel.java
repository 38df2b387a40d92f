/*
 * ViewModel exposing two raw MutableLiveData holders, data and status, each created with no
 * initial value, so observers get nothing until a value is set.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class MediaViewModel extends ViewModel {
    public final MutableLiveData data;
    public final MutableLiveData status;

    public MediaViewModel() {
        MutableLiveData dataLiveData = new MutableLiveData();
        this.data = dataLiveData;
        MutableLiveData statusLiveData = new MutableLiveData();
        this.status = statusLiveData;
    }
}
