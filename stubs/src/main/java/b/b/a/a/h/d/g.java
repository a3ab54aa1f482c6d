// Stands in for the obfuscated audio player library: its status callbacks.
package b.b.a.a.h.d;

import b.b.a.a.b_2;
import b.b.a.a.h.a_2;

public interface g extends b_2 {
	/** An audio is prepared and starts. */
	void a(a_2 status);

	/** Paused. */
	void b(a_2 status);

	/** Continued. */
	void c(a_2 status);

	/** The time changed. */
	void d(a_2 status);

	/** Playing. */
	void e(a_2 status);

	/** Stopped. */
	void f(a_2 status);

	/** An audio completed. */
	void h();
}
