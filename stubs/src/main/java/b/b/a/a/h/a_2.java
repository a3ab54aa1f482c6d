// Stands in for the obfuscated audio player library: a player status.
package b.b.a.a.h;

public class a_2 {
	private final long position;
	private final long duration;
	private final b.b.a.a.i.a_2 audio;

	public a_2(long position, long duration, b.b.a.a.i.a_2 audio) {
		this.position = position;
		this.duration = duration;
		this.audio = audio;
	}

	/** The position in ms. */
	public long a() {
		return position;
	}

	/** The duration in ms. */
	public long b() {
		return duration;
	}

	/** The audio. */
	public b.b.a.a.i.a_2 c() {
		return audio;
	}
}
