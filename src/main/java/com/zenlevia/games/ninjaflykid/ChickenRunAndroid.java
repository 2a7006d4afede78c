/*
 * Hosts the libGDX game in a full-screen Android activity and carries out the game's requests
 * through the Ihandler callbacks. onCreate puts the game view in a RelativeLayout, then builds the
 * ad views and the analytics tracker, but the ad container joins the layout only when the game
 * asks for it. Share requests run at once, while show and hide requests go through a Handler so
 * the layout changes run on the thread that built the activity, not the caller's. Tracking calls
 * do nothing when no tracker was built.
 */
package com.zenlevia.games.ninjaflykid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.boontaran.games.chickenrun.ChickenRun;
import com.boontaran.games.chickenrun.Ihandler;
import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.analytics.tracking.android.Tracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ChickenRunAndroid extends AndroidApplication implements Ihandler{
	private AdView adView;
    private InterstitialAd interstitial;
    private RelativeLayout.LayoutParams adsContainerParams;
    private final String admobId = "YOUR_ADMOB_BANNER_ID"; 
    private final String admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
    private final String trackingId = "YOUR_ANALYTICS_TRACKING_ID";
    private Tracker tracker;
	private RelativeLayout layout, adsContainer;
	private ChickenRun game;
	
	private final String shareTitle = "Ninja Run Fly Kid";
	private final String shareBody = "Hi, check out this grat game : ";
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags( WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		layout = new RelativeLayout(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		setContentView(layout, params);
		
		// The game gets this activity as its Ihandler, which is how it reaches sendMessage and the
		// tracking methods.
		game = new ChickenRun(this);
		// The game view is added before the ad container, so a RelativeLayout draws the container
		// above the game.
		View gameView = initializeForView(game);
		Gdx.app.setLogLevel(Application.LOG_NONE);
		layout.addView(gameView);
		
		// When setupAdmob skips its body, adsContainer stays null, and the handler checks for that
		// before it touches the views.
		setupAdmob();
		setupTracker();
	}
	 
	private void setupTracker(){
	        if (trackingId != ""){
	        	tracker = GoogleAnalytics.getInstance(this).getTracker(trackingId);
	        }
	    }
	    // 4 = share, 2 = show ads, 3 = hide ads
	    @Override
	    public void sendMessage(int message){
	    	if (message == 4){
	    		shareGame();
	    	}else if (message == 2){
	    		handler.sendEmptyMessage(2);
	    	}else if (message == 3){
	    		handler.sendEmptyMessage(3);
	    	}
	    }
	    /**
	     * Each event is sent with category "Game", action "action", the given text as label and a
	     * value of 1.
	     */
	    @Override
	    public void trackEvent(String event){
	    	if (tracker != null){
	    		tracker.send(MapBuilder
	    			.createEvent("Game","action",event,1L).build()
	    			);
	    		Gdx.app.log("PenaltyChallengeAndroid","event=" + event);
	    	}
	    }
	    /**
	     * The screen name goes in the "&cd" field of an app-view hit.
	     */
	    @Override
	    public void trackScreen(String screen){
	    	if (tracker != null){
	    		tracker.send(MapBuilder
	    			.createAppView().set("&cd", screen).build()
	    			);
	    		
	    		
	    		Gdx.app.log("ChickenRunAndroid","track screen=" + screen);
	    	}
	    }
		 /**
		  * A field initializer, so the Handler binds to the looper of the thread that constructs
		  * the activity.
		  */
		 private Handler handler = new Handler() {
				 @Override
				 public void handleMessage(Message msg){
					 if (msg.what == 2){
						 if (adsContainer != null) showBanner();
					 }else if (msg.what == 3){
						 if (adsContainer != null) hideBanner();
					 }
				 }
			 };
			 
	    private void showBanner(){
	    	// Showing the banner also shows the interstitial, if one has finished loading.
	    	// A second show request without a hide between them finds the container already shown.
	    	if (adsContainer.getParent() == null) layout.addView(adsContainer, adsContainerParams);
	    	
	    	// interstitial is built in setupAdmob together with adsContainer, so the handler's
	    	// null check covers it too.
	    	displayInterstitial();
	    	
	    }
	    /**
	     * If the container is not in the layout, removeView does nothing, so repeated hides are
	     * harmless.
	     */
	    private void hideBanner(){
	    	layout.removeView(adsContainer);
	    }
	  //share game to user
	    private void shareGame(){
	    	Intent sharingIntent = new Intent(Intent.ACTION_SEND);
	    	sharingIntent.setType("text/plain");
	    	
	    	String appPackageName = getApplicationContext().getPackageName();
	    	// The link is built from the app's package name, so an app id of a.b gives a link
	    	// ending in details?id=a.b.
	    	String sharedLink = "https://play.google.com/store/apps/details?id=" +
	    			appPackageName;
	    	String message = shareBody + sharedLink;
	    	
	    	sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareTitle);
	    	
	    	sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
	    	Gdx.app.log("ChickenRun", message);
	    	// createChooser makes the system show its app picker each time, even when the user has
	    	// a default.
	    	startActivity(Intent.createChooser(sharingIntent, "Share via"));
	    }
	    
	    /**
	     * One AdRequest serves both loads, and the container gets no alignment rule, so a
	     * RelativeLayout puts it at the top.
	     */
	    private void setupAdmob(){
	    	if (admobId != ""){
	    		adsContainerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
	             
	             adsContainer = new RelativeLayout(this);
	        	
	        	adView = new AdView(this);
	            adView.setAdSize(AdSize.BANNER);
	            adView.setAdUnitId(admobId);
	    		
	            interstitial = new InterstitialAd(this);
	            interstitial.setAdUnitId(admobInterstitialId);
	        
	        	AdRequest adRequest = new AdRequest.Builder().build();
	    		interstitial.loadAd(adRequest);
	    		adView.loadAd(adRequest);
	    		Gdx.app.log("ChickenRunAndroid", "load ads");
	    		
	    		adView.setAdListener(new AdListener() {
	    			@Override
	    			public void onAdLoaded() {
	    			    Gdx.app.log("ChickenRunAndroid", "ad loaded");
	    				// onAdLoaded can fire again when the banner refreshes, and adding a view
	    				// that already has a parent throws, so the banner is added only once.
	    				if (adView.getParent() == null){
	    					Gdx.app.log("ChickenRunAndroid", "ad showed");
		 	                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		 	                adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		 	                adsContainer.addView(adView,adParams);
	 	                    
	    				}
	    				
	    				super.onAdLoaded();
	    			}
	    			@Override
	    			public void onAdFailedToLoad(int errorcode){
	    				// A failed load is only logged, so the container stays empty and showing
	    				// it puts nothing on screen.
	    				Gdx.app.log("ChickenRunAndroid", "ad failed");
	    				
	    				super.onAdFailedToLoad(errorcode);
	    			}
	    		});
	    	}
	    }
	    @Override
	    protected void onDestroy(){
	    	// adView is null when setupAdmob skipped its body.
	    	if (adView != null) adView.destroy();
	    	super.onDestroy();
	    }
	    public void displayInterstitial(){
	    	
	    	// If no interstitial has finished loading, nothing is shown and no new load starts,
	    	// since the first load is still pending.
	    	if (interstitial.isLoaded()){
	    		interstitial.show();
	    		// A shown interstitial can't be shown again, so the next one is loaded.
	    		interstitial.loadAd(new AdRequest.Builder().build());
	    	}
	    }
}
