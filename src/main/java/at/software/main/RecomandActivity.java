/*
 * Shows a grid of recommended apps taken from AppCatalog. A tapped cell passes that app's package
 * name to AppLauncher.goTOApp. The inner adapter reads the activity's apps list directly, so the
 * list and the grid positions always line up. onResume asks for a rebind, so each cell's installed
 * icon is worked out again when the user comes back.
 */
package at.software.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import at.software.vn.funnyphoto.R;
import at.software.model.AppInfo;
import at.software.settings.SettingManager;
import at.software.stickers.AppCatalog;

import java.util.List;

import taurus.appcenter.AppLauncher;

public class RecomandActivity extends Activity {
    private RecomandAdapter adapter;
    /**
     * Filled in onCreate before the adapter is created; the adapter and the click listener both
     * index into it by grid position.
     */
    List<AppInfo> apps;

    /** Called when the activity is first created. */
    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        new SettingManager( this ).onLoad( this );

        setContentView( R.layout.recomand );

        // Lấy ra đối tượng gridview
        GridView gridview = (GridView)findViewById( R.id.gridRecomand );

        // Create a new RecomandAdapter and set it as the Adapter for this
        // GridView
        apps = AppCatalog.getListAppforRecomand( this );

        // The adapter keeps no list of its own; it reads the outer activity's apps field.
        adapter = new RecomandAdapter( this );
        gridview.setAdapter( adapter );

        // Set ItemClickListener so you can get the position of items when they
        // clicked
        gridview.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> parent, View v, int position, long id ) {
                // The same package name is passed as both arguments to goTOApp.
                new AppLauncher( RecomandActivity.this ).goTOApp( apps.get( position ).getPackageName(),
                        apps.get( position ).getPackageName() );

            }
        } );

    }

    @Override
    protected void onResume() {
        // Rebinding on resume makes getView call isInstalled again, for example after the user
        // installs an app and returns.
        if ( adapter != null ) {
            adapter.notifyDataSetChanged();
        }

        super.onResume();
    }

    /** Support back button */
    public void onBackClick( View v ) {
        finish();
    }

    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event ) {
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
        	// BACK closes the screen at once, the same as the on-screen back button.
        	finish();
            return true;
        }
        return super.onKeyDown( keyCode, event );
    }

    /** Class adapter cho gridview */
    public final class RecomandAdapter extends BaseAdapter {
        /**
         * A single holder field is shared by all calls and reassigned on each getView, so it only
         * holds the row currently being bound.
         */
        private ViewHolder holder;

        public RecomandAdapter( Context context ) {
            inflater = LayoutInflater.from( context );
        }

        private LayoutInflater inflater = null;

        final class ViewHolder {
            ImageView icon;
            TextView nameText;
            ImageView statusIcon;
        }

        // Trả về số lượng phần tử trong gridview được tạo
        @Override
        public int getCount() {
            // A null or empty list gives a count of zero, so getView is never called for a missing
            // list.
            if ( apps == null || apps.size() == 0 ) return 0;
            return apps.size();
        }

        @Override
        public Object getItem( int position ) {
            // Always returns null; the click listener reads apps directly instead of calling
            // getItem.
            return null;
        }

        @Override
        public long getItemId( int position ) {
            return position;
        }

        // Trả về views cho gridview, có bao gồm imageview và textview
        @Override
        public View getView( int position, View convertView, ViewGroup parent ) {
            // A new cell is inflated only when no recycled view is offered; recycled cells keep
            // their holder as the tag, which saves repeating the findViewById lookups.
            if ( convertView == null ) {
                // load layout from xml file.
                convertView = inflater.inflate( R.layout.item_recomand, null );
                holder = new ViewHolder();

                holder.icon = (ImageView)convertView.findViewById( R.id.imgIcon );
                holder.statusIcon = (ImageView)convertView.findViewById( R.id.imgStatus );
                holder.nameText = (TextView)convertView.findViewById( R.id.tvwName );
                convertView.setTag( holder );
            } else {
                holder = (ViewHolder)convertView.getTag();
            }

            AppInfo item = apps.get( position );

            holder.icon.setImageResource( item.getIconRes() );
            holder.nameText.setText( item.getName() );
            // The status icon is set in both branches, so a recycled cell never keeps the previous
            // app's installed state.
            if ( item.isInstalled() ) {
                holder.statusIcon.setImageResource( R.drawable.ico_installed );
            } else {
                holder.statusIcon.setImageResource( R.drawable.ico_not_installed );
            }

            return convertView;
        }
    }
}
