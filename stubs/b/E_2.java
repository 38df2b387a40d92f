// Stand-in for androidx.activity OnBackPressedDispatcher (obfuscated name b.E_2).
package b;

public class E_2 {
}
