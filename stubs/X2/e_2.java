// Stand-in for Material SideSheetBehavior.StateSettlingTracker (obfuscated name X2.e_2).
package X2;

public class e_2 {
    public int b;
    public boolean c;
    public Object e;

    public void b(int state) {
    }
}
