/*
 * Starts the fadein animation on the TextView as a side effect of construction. The object keeps
 * no state, so callers need not store it.
 */
package selvibex.com;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

/**
 * Hace parpadear un texto: arranca sobre el TextView una animacion de fundido que se repite
 * sin fin (R.anim.fadein).
 */
public class TextoParpadeante {

	public TextoParpadeante(Context contexto, TextView texto) {
		texto.startAnimation(AnimationUtils.loadAnimation(contexto, R.anim.fadein));
	}

}
