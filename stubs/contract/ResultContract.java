// Stand-in for the androidx.activity.result contracts (another name of contracts.ActivityResultContract).
package contract;

public class ResultContract extends contracts.ActivityResultContract {
    public ResultContract(int kind) {
        super(kind);
    }
}
