// Stands in for the obfuscated audio player library: its error callback.
package b.b.a.a;

public interface b_2 {
	void a(Throwable t);
}
