// Stand-in for androidx.fragment DefaultSpecialEffectsController.AnimationInfo (obfuscated name f0.e_2).
package f0;

public class e_2 extends E1.b_2 {
}
