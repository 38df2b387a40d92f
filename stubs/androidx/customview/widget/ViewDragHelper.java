// Stand-in for androidx.customview.widget.ViewDragHelper (continueSettling without its argument, which is
// always true where it is called).
package androidx.customview.widget;

public class ViewDragHelper {
    public boolean continueSettling() {
        // Always false in this stub, so settling ends at once, while the library keeps settling
        // until its scroller finishes.
        return false;
    }
}
