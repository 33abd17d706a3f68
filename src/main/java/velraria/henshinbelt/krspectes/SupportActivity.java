/*
 * Link page: each button passes a fixed index into url to goToUrl, which opens index 1 as an
 * e-mail draft and every other entry as a VIEW intent for a browser.
 */
package velraria.henshinbelt.krspectes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

public class SupportActivity extends Activity	{

	RelativeLayout btnEmail, btnTwitter, btnGplus, btnWebsite, btnBlog, btnYoutube;
	/**
	 * Order matters, because the button handlers address entries by position; for example, Twitter
	 * uses 2 and the website 0.
	 */
	String[] url = {
			"http://studio.example",
			"contact@studio.example",
			"http://twitter.com/examplestudio",
			"https://plus.google.com/+ExampleStudio",
			"http://blog.studio.example",
			"https://www.youtube.com/channel/UCexamplestudiochannel00"
	};
	
	// index 1 is the e-mail address, all others are opened in a browser
	private void goToUrl(int idx) {
		if(idx == 1){
			String[] TO = {url[idx]};
			
			// ACTION_SENDTO with a bare mailto: URI targets mail apps. The address goes in
			// EXTRA_EMAIL as a one-element array.
			Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
			emailIntent.setData(Uri.parse("mailto:"));
			emailIntent.putExtra(Intent.EXTRA_EMAIL, TO); 

			// The intent is started only when some app can handle it, so with no mail app
			// installed the tap does nothing.
			if (emailIntent.resolveActivity(getPackageManager()) != null) {
				 startActivity(emailIntent);
			}
			
		}else{
			// Each non-email entry is parsed as a URI and handed to whatever app views it.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url[idx]));
			startActivity(browserIntent);
		}	
	}

	@Override
    public void onBackPressed() {
    	super.onBackPressed();  
    	// Slides out to the right, reversing the transition used when the menu opened this screen.
    	overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
		finish();
 
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_support);
		
		btnEmail = (RelativeLayout)findViewById(R.id.rl_email);
		btnTwitter = (RelativeLayout)findViewById(R.id.rl_twitter);
		btnGplus = (RelativeLayout)findViewById(R.id.rl_gplus);
		btnWebsite = (RelativeLayout)findViewById(R.id.rl_website);
		btnBlog = (RelativeLayout)findViewById(R.id.rl_blog);
		btnYoutube = (RelativeLayout)findViewById(R.id.rl_youtube);
		
		btnEmail.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(1);
			}
		});
		
		btnTwitter.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(2);
			}
		});
		
		btnGplus.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(3);
			}
		});
		
		btnWebsite.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(0);
			}
		});
		
		btnBlog.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(4);
			}
		});
		
		btnYoutube.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				goToUrl(5);
			}
		});
	}

}
