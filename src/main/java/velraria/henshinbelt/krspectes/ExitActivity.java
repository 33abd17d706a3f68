/*
 * On creation it runs its own back handling at once, moving its task to the background and
 * finishing itself.
 */
package velraria.henshinbelt.krspectes;

import android.app.Activity;
import android.os.Bundle;

public class ExitActivity extends Activity	{
	
	@Override
    public void onBackPressed() {
    	super.onBackPressed();  

    	moveTaskToBack(true);

    	finish();
 
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		onBackPressed();
	}

}
