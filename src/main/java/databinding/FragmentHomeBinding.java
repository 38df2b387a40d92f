/*
 * Ten final view references set once by the constructor: five feature cards, the storage text and
 * four CircleView badges; getRoot returns the ScrollView. The cards share one type and so do the
 * badges, so a swapped pair in the positional constructor compiles without error.
 */
package databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.mikhaellopez.circleview.CircleView;

/**
 * View binding for the home screen: the feature cards, the free-storage text and the badges that
 * are hidden once a feature has been used.
 */
public final class FragmentHomeBinding {
    public final ScrollView root;
    public final MaterialCardView classLayout;
    public final MaterialCardView classLayoutMedia;
    public final MaterialCardView classLayoutApp;
    public final MaterialCardView cpuTempLayoutHome;
    public final MaterialCardView boosterLayout;
    public final TextView storageValue;
    public final CircleView classImageMedia;
    public final CircleView classImage;
    public final CircleView classImageApp;
    public final CircleView classImageBattery;

    /**
     * Order: root, classLayout, classLayoutMedia, classLayoutApp, cpuTempLayoutHome,
     * boosterLayout, storageValue, then classImageMedia before classImage (the reverse of the card
     * order), then classImageApp and classImageBattery.
     */
    public FragmentHomeBinding(ScrollView root, MaterialCardView classLayout, MaterialCardView classLayoutMedia,
                               MaterialCardView classLayoutApp, MaterialCardView cpuTempLayoutHome,
                               MaterialCardView boosterLayout, TextView storageValue,
                               CircleView classImageMedia, CircleView classImage, CircleView classImageApp,
                               CircleView classImageBattery) {
        this.root = root;
        this.classLayout = classLayout;
        this.classLayoutMedia = classLayoutMedia;
        this.classLayoutApp = classLayoutApp;
        this.cpuTempLayoutHome = cpuTempLayoutHome;
        this.boosterLayout = boosterLayout;
        this.storageValue = storageValue;
        this.classImageMedia = classImageMedia;
        this.classImage = classImage;
        this.classImageApp = classImageApp;
        this.classImageBattery = classImageBattery;
    }

    public ScrollView getRoot() {
        return root;
    }
}
