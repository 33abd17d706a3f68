package velraria.henshinbelt.krspectes.adap;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import velraria.henshinbelt.krspectes.R;

/**
 * One grid cell per icon, showing that icon and the name at the same index. The cell's position
 * is the array index, so callers use it directly on the DataCollection arrays.
 */
public class AllAdapter extends BaseAdapter	{

	int[] icons;
	Activity activity;
	String[] names;
	
	public AllAdapter(int[] icons, Activity activity, String[] names) {
		this.icons = icons;
		this.activity = activity;
		this.names = names;
	}

	@Override
	public int getCount() {
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View cell = convertView;
		if(cell == null){
			cell = activity.getLayoutInflater().inflate(R.layout.item_grid, parent, false);
		}
		((ImageView)cell.findViewById(R.id.im_item)).setImageResource(icons[position]);
		((TextView)cell.findViewById(R.id.tv_item)).setText(names[position]);
		return cell;
	}

}
