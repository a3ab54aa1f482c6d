/*
 * Shows a fixed list of 37 audio tracks in a RecyclerView tied to a JcPlayerView, with a banner
 * ad, an interstitial ad and an options menu. onCreate builds the track list and hands it to the
 * player view with this activity as listener. It then builds the adapter from the player view's
 * own playlist, and a tapped row passes the item at that position back to the player view. Of the
 * implemented g and b_2 methods, one a forwards to Home, the Throwable one shows a toast, and d
 * turns a status into a 0–1 row progress. Back and Up both start Home, and pause, stop and destroy
 * call j() or k() on the player view.
 */
package com.veltelin.maharganat;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import b.b.a.a.b_2;
import b.b.a.a.h.d.g;
import b.b.a.a.i.a_2;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * Holds the player view, list and ad views found in onCreate; playlistAdapter is null until
 * setupPlaylist runs, and updateProgress reads it.
 */
public class MainActivity extends AppCompatActivity implements g,
		b_2 {

	/**
	 * The simple class name, MainActivity, lets the duration/position log lines be filtered by
	 * tag.
	 */
	private static final String TAG = MainActivity.class
			.getSimpleName();
	
	private JcPlayerView jcPlayerView;
	private RecyclerView recyclerView;
	private PlaylistAdapter playlistAdapter;
	//
	// JCPlayerView listener callbacks
	//
	@Override
	public void a(b.b.a.a.h.a_2 jcStatus) {
		// The status argument is ignored; only this activity is passed on to Home.
		Home.notifyPlayerEvent(this);
	}

	@Override
	public void a(Throwable t) {
		// The error is only shown as a long toast; it is not logged or rethrown.
		Toast.makeText(this, t.getMessage(), Toast.LENGTH_LONG).show();
	}

	@Override
	public void b(b.b.a.a.h.a_2 jcStatus) {

	}

	@Override
	public void c(b.b.a.a.h.a_2 jcStatus) {

	}

	@Override
	public void d(b.b.a.a.h.a_2 jcStatus) {
        // d is the only status method with an effect; b, c, e, f and h are empty.
        updateProgress(jcStatus);
	}

	@Override
	public void e(b.b.a.a.h.a_2 jcStatus) {

	}

	@Override
	public void f(b.b.a.a.h.a_2 jcStatus) {

	}

	@Override
	public void h() {

	}

	/**
	 * Logs b() as duration and a() as position, then computes the row progress from them on the UI
	 * thread.
	 */
	private void updateProgress(final b.b.a.a.h.a_2 status) {

        Log.d(TAG, "Song duration = "+ status.b()+"\n" +
                " song position = "+status.a());
        // Adapter updates are posted with runOnUiThread, so the adapter is only touched from the
        // main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress is 1 - (b - a) / b, which equals a / b; for b = 200 and a = 50 it is 1
                // - 150/200 = 0.25. Float division means b = 0 gives NaN or infinity, not an
                // exception.
                float progress = 1-((float) ( status.b()-status.a()) /
                		status.b() );
                // status.c() chooses which row gets the fraction.
                playlistAdapter.setProgress(status.c(), progress);
            }
        });
    }

	// display selected items with adapter
	protected void setupPlaylist() {
        // Reads the playlist back from jcPlayerView, so this must run after the player view is
        // found and given its list.
        playlistAdapter = new PlaylistAdapter(jcPlayerView.getMyPlaylist());
        playlistAdapter.setItemClickListener(new PlaylistAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the same getMyPlaylist() list the adapter was built from, so
                // row and track line up.
                jcPlayerView.a(jcPlayerView.getMyPlaylist().get(position));
            }
        });
        // Vertical and not reversed, so rows appear in the order the tracks were added in
        // onCreate.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(playlistAdapter);
        //remove recycler view item blink
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }
	
	//ad mob interstitial ads methods and fields
	private AdView adView;
	private InterstitialAd interstitialAd;
	
	/**
	 * Does nothing if the ad is not loaded yet; there is no retry here.
	 */
	public void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	// back button listener
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so this activity is not finished and each Back press
		// starts a new Home on top of it.
		Intent homeIntent = new Intent(MainActivity.this,
				Home.class);
		startActivity(homeIntent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// to enable back button
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// play list initiate player part
		recyclerView = findViewById(R.id.recyclerView);
        jcPlayerView = findViewById(R.id.jcplayer);
       
        // Each entry passes a display string and a file name made of that same string plus .mp3;
        // to add a track, append another call in the same form. List order is the order handed to
        // the player.
        ArrayList<a_2> jcAudios = new ArrayList<>();

        jcAudios.add(a_2.a("انا جدع ايوه انا جدع",
                "انا جدع ايوه انا جدع.mp3"));
        
        jcAudios.add(a_2.a("انسى عشان انت اتنسيت",
                "انسى عشان انت اتنسيت.mp3"));
        
        jcAudios.add(a_2.a("اوكا واورتيجا سورى",
                "اوكا واورتيجا سورى.mp3"));
        
        jcAudios.add(a_2.a("اوكا واورتيجا لغه العيون",
                "اوكا واورتيجا لغه العيون.mp3"));
        
        jcAudios.add(a_2.a("حمو بيكا رب الكون ميزنا بميزا",
                "حمو بيكا رب الكون ميزنا بميزا.mp3"));
        
        jcAudios.add(a_2.a("حمو بيكا مهرجان خنجر التجريح",
                "حمو بيكا مهرجان خنجر التجريح.mp3"));
        
        jcAudios.add(a_2.a("سادات الحرب ابتديت",
                "سادات الحرب ابتديت.mp3"));
        
        jcAudios.add(a_2.a("سادات الكيف",
                "سادات الكيف.mp3"));
        
        jcAudios.add(a_2.a("سادات خربان بان",
                "سادات خربان بان.mp3"));
        
        jcAudios.add(a_2.a("سادات وحش المجرة",
                "سادات وحش المجرة.mp3"));
        
        jcAudios.add(a_2.a("طاحن كارت ابتريل",
                "طاحن كارت ابتريل.mp3"));
        
        jcAudios.add(a_2.a("عايم فى بحر الغدر",
                "عايم فى بحر الغدر.mp3"));
        
        jcAudios.add(a_2.a("فيجو انا مستغرب",
                "فيجو انا مستغرب.mp3"));
        
        jcAudios.add(a_2.a("فيفتى مهرجان بلعب اساسى",
                "فيفتى مهرجان بلعب اساسى.mp3"));
        
        jcAudios.add(a_2.a("مهرجان  كش ملك فيلو زيزو النوبى",
                "مهرجان  كش ملك فيلو زيزو النوبى.mp3"));
       
        jcAudios.add(a_2.a("مهرجان ابوكى تاجر سلاح",
                "مهرجان ابوكى تاجر سلاح.mp3"));
        
        jcAudios.add(a_2.a("مهرجان ابيض واسود حمو بيكا",
                "مهرجان ابيض واسود حمو بيكا.mp3"));
        
        jcAudios.add(a_2.a("مهرجان اتنين تلاته  شبرا الجنرال",
                "مهرجان اتنين تلاته  شبرا الجنرال.mp3"));
       
        jcAudios.add(a_2.a("ياريتها جت",
                "ياريتها جت.mp3"));
        
        jcAudios.add(a_2.a("مهرجان اسد سادات وفيجو",
                "مهرجان اسد سادات وفيجو.mp3"));
        
        jcAudios.add(a_2.a("مهرجان اصحابى فى الشده 2",
                "مهرجان اصحابى فى الشده 2.mp3"));
        
        jcAudios.add(a_2.a("مهرجان إمشي",
                "مهرجان إمشي.mp3"));
        
        jcAudios.add(a_2.a("مهرجان انتى نمبر وان فى عينى",
                "مهرجان انتى نمبر وان فى عينى.mp3"));
        
        jcAudios.add(a_2.a("مهرجان اهلا بالمعارك فيلو وحمو بيكا",
                "مهرجان اهلا بالمعارك فيلو وحمو بيكا.mp3"));
        
        jcAudios.add(a_2.a("مهرجان بكرهك ابو ليلة",
                "مهرجان بكرهك ابو ليلة.mp3"));
        
        jcAudios.add(a_2.a("مهرجان بنت الجيران شاكوش وعمر كمال",
                "مهرجان بنت الجيران شاكوش وعمر كمال.mp3"));
        
        jcAudios.add(a_2.a("مهرجان دم حامى تيم الصواريخ",
                "مهرجان دم حامى تيم الصواريخ.mp3"));
        
        jcAudios.add(a_2.a("مهرجان سامع دقات قلبك خايف",
                "مهرجان سامع دقات قلبك خايف.mp3"));
        
        jcAudios.add(a_2.a("مهرجان ضربه بضربه اكيد مردوده",
                "مهرجان ضربه بضربه اكيد مردوده.mp3"));
        
        jcAudios.add(a_2.a("مهرجان ع الابيض ريشا كوستا و سماره",
                "مهرجان ع الابيض ريشا كوستا و سماره.mp3"));
        
        jcAudios.add(a_2.a("مهرجان عاشق ضحكتك فيلو وابو ليلة",
                "مهرجان عاشق ضحكتك فيلو وابو ليلة.mp3"));
        
        jcAudios.add(a_2.a("مهرجان فى شارع إللى باعونا",
                "مهرجان فى شارع إللى باعونا.mp3"));
        
        jcAudios.add(a_2.a("مهرجان قلبك بحر مالح",
                "مهرجان قلبك بحر مالح.mp3"));
        
        jcAudios.add(a_2.a("مهرجان ورحمه المكسيكى فيلو ابو ليلة",
                "مهرجان ورحمه المكسيكى فيلو ابو ليلة.mp3"));
        
        jcAudios.add(a_2.a("مهرجان ياما يما",
                "مهرجان ياما يما.mp3"));
        
        jcAudios.add(a_2.a("مولد الكورة المولعة شبح الهرم ياخوانا",
                "مولد الكورة المولعة شبح الهرم ياخوانا.mp3"));
        
        jcAudios.add(a_2.a("هاتليى فودكا وجيفاز",
                "هاتليى فودكا وجيفاز.mp3"));

        // Passes this activity as the listener for the callbacks above; setupPlaylist follows so
        // it can read the resulting playlist.
        jcPlayerView.a(jcAudios, this);

        setupPlaylist();
		
		// ad mob ads part
		adView = findViewById(R.id.adView);
		// A default request with no extra targeting for the banner.
		AdRequest adRequest = new AdRequest.Builder()
			.build();
		adView.loadAd(adRequest);
		
		// ad mob interstitial ads
		AdRequest interstitialAdRequest = new AdRequest.Builder().build();
		interstitialAd = new InterstitialAd(this);
		// The ad unit id comes from a string resource, so it can be changed without touching code.
		interstitialAd.setAdUnitId(getString(R.string.team_dz_interstitial));
		interstitialAd.loadAd(interstitialAdRequest);
		
				// Shows the interstitial as soon as it finishes loading, so it appears after the
				// activity opens with no user action.
				interstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						showInterstitialAd();
					}
				});

	}
	
	//menu section
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.option_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// k() runs after super.onDestroy, as the last step of teardown.
		jcPlayerView.k();
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// The Up arrow enabled in onCreate behaves like Back: it starts Home without finishing
		// this activity.
		case android.R.id.home:
			Intent homeIntent = new Intent(MainActivity.this, Home.class);
			startActivity(homeIntent);
			return true;
		// Opens this app's own store page, built from getPackageName().
		case R.id.rateMe:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			// The market scheme needs an app that handles it.
			intent.setData(Uri.parse("market://details?id=" + getPackageName()));
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No app store: the tap does nothing.
			}
			return true;
		case R.id.about:
			Intent aboutIntent = new Intent(MainActivity.this, AboutApp.class);
			startActivity(aboutIntent);
			return true;
		// Each handled item except share returns true, so the menu event is consumed here.
		case R.id.moreAds:
			Intent moreAdsIntent = new Intent(MainActivity.this, MoreAds.class);
			startActivity(moreAdsIntent);
			return true;
		case R.id.privacyPolicy:
			Uri privacyPolicyUri = Uri
					.parse("http://www.studio.example/privacy-policy");
			// Needs an app that handles http links; unlike the rate case, there is no catch here.
			startActivity(new Intent(Intent.ACTION_VIEW, privacyPolicyUri));
			return true;
		case R.id.mShare:
			Intent iShare = new Intent(Intent.ACTION_SEND);
			iShare.setType("text/plain");
			iShare.putExtra(Intent.EXTRA_TEXT,
					getString(R.string.text_share_button));
			// The chooser lets the user pick the target app for the plain-text share message.
			startActivity(Intent.createChooser(iShare,
					getString(R.string.title_share_button)));
			// Share breaks instead of returning, so it reaches the final super call below.
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		// Only reached from the share case, which returns whatever the superclass reports.
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// j() is called here and again in onStop, so a pause followed by a stop calls it twice.
		jcPlayerView.j();
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Same call as onPause, repeated when the activity is no longer visible.
		jcPlayerView.j();
	}
}
