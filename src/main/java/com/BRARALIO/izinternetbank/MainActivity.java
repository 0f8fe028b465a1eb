/*
 * Wraps a remote web session in a portrait-only WebView and shows it once a page load has fully
 * settled. While a load runs, a background image and an animation cover the hidden WebView. The
 * nested client shares the loadingFinished and redirect flags with the activity, so that only the
 * last finish of a redirect chain uncovers the page. The first settled page can also show a
 * one-time help image, whose dismissal is stored in preferences. Menu items and back navigation
 * load other pages and put the cover back, and a missing network or a load error shows a
 * non-cancelable dialog that ends the process.
 */
package com.BRARALIO.izinternetbank;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * NewApi covers getActionBar, which is guarded by the SDK check below; SetJavaScriptEnabled is
 * needed because the javascript: URL injected in onPageFinished only runs with JavaScript on.
 */
@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
public class MainActivity extends Activity
{

	final Context context = this;
	ImageView first_help ,background;
	SharedPreferences.Editor editor;
	private ImageButton btnHelp;
	// Set from the WebView's current URL on each finished page; it stays null until the first page
	// finishes.
	String loadedurl;
	// Activity-private preferences holding the "isFirst" flag, which counts as true while absent.
	private SharedPreferences settings;
    private WebView mywebView;
    private AnimationView gifanim ;
    int count = 0 ;
    // False from the start of a load until a finish that is not part of a redirect.
    boolean loadingFinished = true;
    // Set when a new URL is requested before the previous load finished, so that load's finish is
    // treated as intermediate.
    boolean redirect = false;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
		 super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);
	      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	      // getPreferences keys the file by this activity's class, so other activities do not
	      // share the flag.
	      settings = this.getPreferences(Context.MODE_PRIVATE);
	      editor = settings.edit();
	        first_help= (ImageView)findViewById(R.id.imageView1);
	        // Kept hidden until a page settles and the first-run flag is still set.
	        first_help.setVisibility(View.GONE);

	        // The action bar exists only from API 11, so older devices skip the styling and keep
	        // the default title.
	        if (Build.VERSION.SDK_INT > 10) {
	        	 ActionBar bar = getActionBar();

	        	 
	        	 bar.setBackgroundDrawable(new ColorDrawable(Color.rgb(49, 13, 83)));
	        	// Html.fromHtml turns the font tag into spans so the title renders white on the
	        	// dark bar.
	        	bar.setTitle(Html.fromHtml("<font color='#FFFFFF' size='10dp' >همراه بانک ایران زمین</font>"));
		    }

	        // Checked only once at creation; the dialog cannot be cancelled, so its only button
	        // ends the app.
	        if(!isNetworkAvailable()){
	        	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
				// set title
				alertDialogBuilder.setTitle("خطا!");
				// set dialog message
				alertDialogBuilder
					.setMessage("اتصال به اینترنت برقرار نیست. پس از اتصال به اینترنت مجددا برنامه را اجرا نمایید")
					.setCancelable(false)
					.setPositiveButton("تایید",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int id) {
							

							 // Killing this process's own pid ends the whole app at once, not just
							 // this activity.
							 int pid = android.os.Process.myPid();  
							 android.os.Process.killProcess(pid);
						}
					  });
			
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
			
					// show it
					alertDialog.show();
	        }
	        
	        
	        
	        btnHelp=(ImageButton)findViewById(R.id.btnReturnHelp);
	        btnHelp.setVisibility(View.GONE);
	        btnHelp.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Clicks before the first page has finished do nothing.
					if(loadedurl!=null){
					Intent i = new Intent(MainActivity.this, HelpActivity.class);
					// HelpActivity has to read the URL back under this same extra key.
					i.putExtra("new_variable_name",loadedurl);
					startActivity(i);
					// overridePendingTransition only applies when called right after
					// startActivity.
					overridePendingTransition(R.animator.anim1, R.animator.anim2);
					}
					
				}
			});
	        
	        
	        

	        gifanim = (AnimationView) findViewById(R.id.gif1);
	        gifanim.setVisibility(View.VISIBLE);
	        mywebView = (WebView) findViewById(R.id.webView1);
	        background=(ImageView)findViewById(R.id.backgroundlayer);
	        // The client is set before the first loadUrl so that this page's callbacks also drive
	        // the cover.
	        mywebView.setWebViewClient(new HelloWebViewClient());
	        mywebView.getSettings().setJavaScriptEnabled(true);
	        mywebView.getSettings().setAllowFileAccess(true);
	        mywebView.getSettings().setLoadWithOverviewMode(true);
	        mywebView.getSettings().setUseWideViewPort(true);
	        mywebView.getSettings().setBuiltInZoomControls(true);
	        // Zoom is turned off even though built-in controls are enabled.
	        mywebView.getSettings().setSupportZoom(false);
	        mywebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
	       mywebView.loadUrl("https://modern.izbank.ir/gprs/mobi/login/loginPage.action");
	      
	       
	       gifanim.setVisibility(View.VISIBLE);
	}
	
	private class HelloWebViewClient extends WebViewClient
	{
	    @Override
	    public boolean shouldOverrideUrlLoading(WebView view, String url) 
	    {
	    	// Example: page A is still loading when a link to B is requested, so redirect becomes
	    	// true and A's finish will not uncover the view.
	    	if (!loadingFinished) {
                redirect = true;
            }
	    
	    	 background.setVisibility(View.VISIBLE);
	    	 gifanim.setVisibility(View.VISIBLE);
	    	btnHelp.setVisibility(View.GONE);

	    	
	    	
	    	 // The view stays hidden until onPageFinished sees a settled load.
	    	 view.setVisibility(View.GONE);
	    	 loadingFinished = false;
	       view.loadUrl(url);

	        // Returning true tells the WebView the request is handled here, since it was loaded by
	        // hand on the line above.
	        return true;
	    }  
	    @Override
	    public void onPageStarted(WebView view, String url, Bitmap favicon)
	    {
	    	loadingFinished = false;

	    }
	  
	    
	    @Override
	    public void onPageFinished(WebView view, String url){
	    	count ++ ;
            // Tracing A then B: A's finish sees redirect true, leaves loadingFinished false and
            // takes the else branch clearing redirect; B's finish then sets loadingFinished true
            // and uncovers the page.
            if(!redirect){
               loadingFinished = true;
            }
             // hide the site's branding, navigation and warning elements
             view.loadUrl("javascript:(function() { document.getElementById('branding').style.display = 'none' ;"+"document.getElementById('miniNavigation').style.display = 'none' ;"+"document.getElementsByClassName('warn')[0].style.display = 'none' ;" + "})()");
            // Stored for the help button.
            loadedurl=view.getUrl();
              super.onPageFinished(view, url);

              if(loadingFinished && !redirect){
              			gifanim.setVisibility(View.GONE);
                	btnHelp.setVisibility(View.VISIBLE);
                	background.setVisibility(View.GONE);
            
                		 mywebView.setVisibility(View.VISIBLE);
            
                	// With the key absent the default is true, so the help image reappears on
                	// every settled page until it is tapped once.
                	if(settings.getBoolean("isFirst", true)){
                 	first_help.setVisibility(View.VISIBLE);
        			
        			// The listener is attached again on each settled page while the flag is still
        			// true; commit writes the false value synchronously.
        			first_help.setOnClickListener(new View.OnClickListener() {
        				
        				@Override
        				public void onClick(View v) {
        					
        					editor.putBoolean("isFirst", false);
                        	editor.commit();
                        	first_help.setVisibility(View.GONE);
        				}
        			});
                    			
                			} 
	            
	    
              
              } else{
                    // Clearing the flag lets the next finish settle the load.
                    redirect = false;
              }
	      

	    }


		@Override
		public void onReceivedError(WebView webView, int errorCode,String description, String failingUrl) 
		{
			
	    // The local error page replaces the failed content behind the dialog.
	    mywebView.loadUrl("file:///android_asset/error.html");
	    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		// set title
		alertDialogBuilder.setTitle("خطا!");
		// set dialog message
		alertDialogBuilder
			.setMessage("اتصال به اینترنت برقرار نیست. پس از اتصال به اینترنت مجددا برنامه را اجرا نمایید")
			.setCancelable(false)
			.setPositiveButton("تایید",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {


					 int pid = android.os.Process.myPid();  
					 android.os.Process.killProcess(pid);
				}
			  });
	
			// create alert dialog
			AlertDialog alertDialog = alertDialogBuilder.create();
	
			// show it
			alertDialog.show();
		
		}
	}   
	
	 // Returns false when there is no active network (getActiveNetworkInfo gives null) and true
	 // when one is connected or still connecting.
	 private boolean isNetworkAvailable() {
		    ConnectivityManager cm = (ConnectivityManager)
		      getSystemService(Context.CONNECTIVITY_SERVICE);
		    NetworkInfo netInfo = cm.getActiveNetworkInfo();
		    if (netInfo != null && netInfo.isConnectedOrConnecting())
		        return true;
		    return false;
		}
	
	 @Override
	    public void onBackPressed()
	    {
	    	// Going back through history covers the view again; the previous page's onPageFinished
	    	// uncovers it. With no history, the default back behaviour runs.
	    	if(mywebView.canGoBack())
	    	{
	       
	        	background.setVisibility(View.VISIBLE);
	        	 mywebView.setVisibility(View.GONE);
	        	 
	        	 gifanim.setVisibility(View.VISIBLE);
	        	 
	        	 mywebView.goBack();
	    	}  
	    	else
	    	{
	        super.onBackPressed();
    	    	}
	    	
	    }
    @Override
   
    public boolean onCreateOptionsMenu(Menu menu) {
    // Inflates the items handled in onOptionsItemSelected.
    getMenuInflater().inflate(R.menu.menu, menu);
    return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
     
    switch (item.getItemId()) {

    // Information dialog; its button only cancels it.
    case R.id.item1:
    	AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
 
 			// set title
 			alertDialogBuilder.setTitle("");
 			// set dialog message
 			alertDialogBuilder
 				.setMessage("در این برنامه تمام امکانات اینترنت بانک ایران زمین از جمله انتقال وجه، پرداخت قبوض، انتقال پایا و ساتنا، و بسیاری از امکانات نوین بانکی در اختیار شما قرار گرفته است. ")
 				.setCancelable(false)
 				.setPositiveButton("تایید",new DialogInterface.OnClickListener() {
 					public void onClick(DialogInterface dialog,int id) {
 						dialog.cancel();
 					}
 				  });
  
 				// create alert dialog
 				AlertDialog alertDialog2 = alertDialogBuilder.create();
  
 				// show it
 				alertDialog2.show();
 	
    return true;    
    // Each navigation item loads a fixed page and covers the view. A direct loadUrl bypasses
    // shouldOverrideUrlLoading, so onPageStarted resets loadingFinished and onPageFinished
    // uncovers the view.
    case R.id.item2:
        mywebView.loadUrl("https://modern.izbank.ir/gprs/mobi/home/homePage.action");
        gifanim.setVisibility(View.VISIBLE);
        background.setVisibility(View.VISIBLE);
  	   mywebView.setVisibility(View.GONE);
    return true;

    case R.id.item3:
        mywebView.loadUrl("https://modern.izbank.ir/gprs/mobi/viewAcc/viewAccAction.action");
        gifanim.setVisibility(View.VISIBLE);
    	 background.setVisibility(View.VISIBLE);
    	 mywebView.setVisibility(View.GONE);
    return true;
    
    case R.id.item4:
        mywebView.loadUrl("https://modern.izbank.ir/gprs/mobi/chooseSubMenu.action?actionParameter=transfer");
        gifanim.setVisibility(View.VISIBLE);
    	 background.setVisibility(View.VISIBLE);
    	 mywebView.setVisibility(View.GONE);
        
    return true;
    
    case R.id.item5:
    	mywebView.loadUrl("https://modern.izbank.ir/gprs/mobi/chooseSubMenu.action?actionParameter=card");
    	 gifanim.setVisibility(View.VISIBLE);
    	 mywebView.setVisibility(View.GONE);
       	 background.setVisibility(View.VISIBLE);
        
    return true;
    
    case R.id.item6:
        mywebView.loadUrl("https://modern.izbank.ir/gprs/mobi/loan/initialLoan.action");
        gifanim.setVisibility(View.VISIBLE);
   	 background.setVisibility(View.VISIBLE);
   	 mywebView.setVisibility(View.GONE);
    return true;
    
    case R.id.item7:
        mywebView.loadUrl("https://modern.izbank.ir/gprs/mobi/chooseSubMenu.action?actionParameter=payment");
        gifanim.setVisibility(View.VISIBLE);
    	 background.setVisibility(View.VISIBLE);
    	 mywebView.setVisibility(View.GONE);
        
    return true;
    
    case R.id.item8:
        mywebView.loadUrl("https://modern.izbank.ir/gprs/mobi/chooseSubMenu.action?actionParameter=config");
        gifanim.setVisibility(View.VISIBLE);
    	 background.setVisibility(View.VISIBLE);
    	 mywebView.setVisibility(View.GONE);
    return true;
    
    case R.id.item9:
        // The logout request is started and the activity finishes straight after, without waiting
        // for the page.
        mywebView.loadUrl("https://modern.izbank.ir/gprs/mobi/login/logout.action");
    	 
    	MainActivity.this.finish();
        
    return true;

    }

    // Ids not matched above go to the default handling.
    return super.onOptionsItemSelected(item);

     }


}
