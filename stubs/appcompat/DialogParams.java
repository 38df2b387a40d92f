// Stand-in for androidx.appcompat.app.AlertController.AlertParams under a readable alias (another name of
// compat.AlertParams).
package appcompat;

public class DialogParams extends compat.AlertParams {
}
