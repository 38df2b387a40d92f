/*
 * Receives an app item together with its checkbox's new state after a toggle.
 */
package app.ui.adapters;

import app.model.AppItem;

public interface OnItemCheckedListener {
    void onItemChecked(AppItem itemInfo, boolean isChecked);
}
