// Stand-in for the obfuscated name of Kotlin's Function0 (a no-argument lambda); hands on to it.
package z6;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
