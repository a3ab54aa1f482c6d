// Stands in for the obfuscated audio player library: an audio, a title and an asset's name.
package b.b.a.a.i;

public class a_2 {
	private final String title;
	private final String assetName;

	private a_2(String title, String assetName) {
		this.title = title;
		this.assetName = assetName;
	}

	public static a_2 a(String title, String assetName) {
		return new a_2(title, assetName);
	}

	public String getTitle() {
		return title;
	}

	public String getAssetName() {
		return assetName;
	}
}
