/*
 * Serves a fixed grid of nine thumbnails. getView builds or reuses square ImageViews of the side
 * given to the constructor. getItemId tells the preinstalled wallpapers from the downloaded ones:
 * the click handler receives it as the id.
 */
package selvibex.com;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Adaptador del GridView de FondosDePantalla_Activity: una miniatura de size x size por fondo.
 */
public class ImageAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Side, in pixels, of every cell. The caller picks it: the tests see 85, 140 or 200, depending
	 * on screen density.
	 */
	private int size;

	//MINIATURAS DE LOS 9 FONDOS
	private Integer[] miniaturas = {
			R.drawable.wallpaper1t, R.drawable.wallpaper2t, R.drawable.wallpaper3t,
			R.drawable.wallpaper4t, R.drawable.wallpaper5t, R.drawable.wallpaper6t,
			R.drawable.wallpaper7t, R.drawable.wallpaper8t, R.drawable.wallpaper9t };

	//IMAGENES COMPLETAS PREINSTALADAS (las demas se descargan)
	private Integer[] imagenes = {
			R.drawable.wallpaper1, R.drawable.wallpaper2, R.drawable.wallpaper3, R.drawable.wallpaper4 };

	public ImageAdapter(Context c, int size) {
		mContext = c;
		this.size = size;
	}

	public int getCount() {
		return miniaturas.length;
	}

	public Object getItem(int position) {
		return miniaturas[position];
	}

	/**
	 * Para las imagenes preinstaladas devuelve el id del drawable completo, que DownloadTask
	 * decodifica; para las descargadas, la posicion.
	 */
	public long getItemId(int position) {
		// Positions 0 to 3 return the drawable id of wallpaper1 to wallpaper4. Positions 4 to 8
		// return the position itself, so position 6 gives 6. The meaning of the id therefore
		// depends on whether position is below imagenes.length.
		if (position < imagenes.length) {
			return imagenes[position];
		}
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A new ImageView gets size and scale type only once. A recycled convertView already has
		// them.
		if (convertView == null) {
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new GridView.LayoutParams(size, size));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			imageView = (ImageView) convertView;
		}
		// Always set, since a recycled view still shows the thumbnail of its previous position.
		imageView.setImageResource(miniaturas[position]);
		return imageView;
	}

}
