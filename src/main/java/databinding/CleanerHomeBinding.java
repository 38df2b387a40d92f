/*
 * Eleven final view references set once by the constructor; getRoot returns the ScrollView. Seven
 * arguments are CheckBoxes and two are MaterialCardViews, so swapping two of the same type
 * compiles silently and wires the wrong option.
 */
package databinding;

import android.widget.CheckBox;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for the cleaner options screen. The boxes map to the layout ids apks, cache,
 * corpse, empty, thumb, trash (cachedAppsCheckBox) and visible_trash (visibleCachedCheckBox);
 * legacyCard is cache_pre (shown below API 29) and modernCard is cache_req (API 29 and up).
 */
public final class CleanerHomeBinding {
    public final ScrollView root;
    public final CheckBox apkCheckBox;
    public final CheckBox cacheCheckBox;
    public final MaterialCardView legacyCard;
    public final MaterialCardView modernCard;
    public final CheckBox corpseCheckBox;
    public final CheckBox emptyCheckBox;
    public final CheckBox thumbCheckBox;
    public final CheckBox cachedAppsCheckBox;
    public final MaterialButton cleanButton;
    public final CheckBox visibleCachedCheckBox;

    /**
     * Positional order: root, apkCheckBox, cacheCheckBox, legacyCard, modernCard, corpseCheckBox,
     * emptyCheckBox, thumbCheckBox, cachedAppsCheckBox, cleanButton, visibleCachedCheckBox; the
     * button sits between the last two boxes.
     */
    public CleanerHomeBinding(ScrollView root, CheckBox apkCheckBox, CheckBox cacheCheckBox,
                              MaterialCardView legacyCard, MaterialCardView modernCard,
                              CheckBox corpseCheckBox, CheckBox emptyCheckBox, CheckBox thumbCheckBox,
                              CheckBox cachedAppsCheckBox, MaterialButton cleanButton,
                              CheckBox visibleCachedCheckBox) {
        this.root = root;
        this.apkCheckBox = apkCheckBox;
        this.cacheCheckBox = cacheCheckBox;
        this.legacyCard = legacyCard;
        this.modernCard = modernCard;
        this.corpseCheckBox = corpseCheckBox;
        this.emptyCheckBox = emptyCheckBox;
        this.thumbCheckBox = thumbCheckBox;
        this.cachedAppsCheckBox = cachedAppsCheckBox;
        this.cleanButton = cleanButton;
        this.visibleCachedCheckBox = visibleCachedCheckBox;
    }

    public ScrollView getRoot() {
        return root;
    }
}
