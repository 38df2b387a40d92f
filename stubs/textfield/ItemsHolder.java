// Stand-in for Material DropdownMenuEndIconDelegate (invented name textfield.ItemsHolder).
package textfield;

public class ItemsHolder {
    public void toggle() {
    }
}
