// Stand-in for the androidx.activity.result contracts (another name of contracts.ActivityResultContract).
package contracts;

public class ResultContract extends ActivityResultContract {
    public ResultContract(int kind) {
        super(kind);
    }
}
