/*
 * Renders the small composable pieces of the password fields, note editor and play controls from
 * one shared state holder, with the id fixed at construction picking which branch g runs. Each
 * composable branch takes a composer and a change mask. It then draws an icon, label, text field
 * or button whose look follows the holder's current value, and creates callback objects that
 * receive the same holder. Buttons nest another ScreenLambda over the same holder, so one value
 * drives both the click handler and the icon inside it. Ids outside 0 to 28 turn g into a result
 * handler that writes an error message into the holder.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Set;

/**
 * Composable lambdas and callbacks that share one state holder; {@code id} selects which one runs.
 */
public final class ScreenLambda implements cx0 {
	/**
	 * Chooses the branch in g: 0 to 28 are composable bodies, and any other value selects the
	 * result handler in the default branch.
	 */
	public final int id;
	/**
	 * Holder read by every branch, and its value type depends on id. It is a Boolean for icon
	 * toggles, a String for the text field, clear and strength branches, a NoteFormat for case 21,
	 * and a message for the default branch, so a mismatched pair fails with ClassCastException at
	 * the first cast.
	 */
	public final fr1 state;

	/**
	 * Stores both values as given; nothing here checks that state holds the type the chosen id
	 * expects.
	 */
	public ScreenLambda(final fr1 state, final int id) {
		this.id = id;
		this.state = state;
	}

	@Override
	public final Object g(final Object first, final Object second) {
		// Composable branches receive the composer as first and an Integer change mask as second;
		// the default branch reads a Boolean and a String from the same two parameters instead.
		switch (this.id) {
			case 0: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				// Skip when the inputs are unchanged and the composer allows skipping
				if ((changed & 3) != 2 || !composer.D()) {
					// The value from M is replaced only when it equals s30.a, and the new
					// CallbackLambda is then handed to e0, so later passes get the same callback
					// back instead of a fresh object each time.
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 2);
						composer.e0(callback);
					}

					// Case 0 pairs CallbackLambda id 2 with ScreenLambda id 2, so the button's
					// handler and its restore password icon both follow the same Boolean.
					zk3.d((yw0) callback, null, false, null, x63.N(-1199343340, new ScreenLambda(this.state, 2), composer), composer, 196614, 30);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 1: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				// With changed = 6, 6 & 3 is 2, so the body is skipped through R when D returns
				// true; with changed = 1 the mask test alone forces the body to run.
				if ((changed & 3) != 2 || !composer.D()) {
					// Passes the holder's Boolean straight to VisibilityToggle.content, with no
					// unboxing here.
					VisibilityToggle.INSTANCE.content((Boolean) this.state.getValue(), null, composer, 0);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 2: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					x41 icon;
					// True selects lo2.h with a Hide text and false selects jo2.g with a Show
					// text; cases 3, 4, 24 and 27 repeat this pairing.
					if (((Boolean) this.state.getValue()).booleanValue()) {
						icon = lo2.h();
					} else {
						icon = jo2.g();
					}

					String description;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						description = "Hide restore password";
					} else {
						description = "Show restore password";
					}

					r41.a(icon, description, null, 0L, composer, 0, 12);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 3: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					x41 icon;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						icon = lo2.h();
					} else {
						icon = jo2.g();
					}

					String description;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						description = "Hide confirm backup password";
					} else {
						description = "Show confirm backup password";
					}

					r41.a(icon, description, null, 0L, composer, 0, 12);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 4: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					x41 icon;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						icon = lo2.h();
					} else {
						icon = jo2.g();
					}

					String description;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						description = "Hide backup password";
					} else {
						description = "Show backup password";
					}

					r41.a(icon, description, null, 0L, composer, 0, 12);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 5: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 3);
						composer.e0(callback);
					}

					// Case 5 nests ScreenLambda id 3, the confirm backup password icon, and pairs
					// it with CallbackLambda id 3.
					zk3.d((yw0) callback, null, false, null, x63.N(-515923436, new ScreenLambda(this.state, 3), composer), composer, 196614, 30);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 6: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 8);
						composer.e0(callback);
					}

					// Cases 6, 7, 10 to 12, 14, 15, 17 and 20 share this shape: one remembered
					// callback with a fixed id and a fixed icon passed to t61.i; only the callback
					// class, its id and the icon differ.
					t61.i((yw0) callback, null, false, null, null, null, PasswordIcons.CLOSE_ICON, composer, 805306374, 510);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 7: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 7);
						composer.e0(callback);
					}

					t61.i((yw0) callback, null, false, null, null, null, PasswordIcons.CHECK_ICON, composer, 805306374, 510);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 8: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 4);
						composer.e0(callback);
					}

					// Case 8 nests ScreenLambda id 4, the backup password icon, and pairs it with
					// CallbackLambda id 4.
					zk3.d((yw0) callback, null, false, null, x63.N(479602781, new ScreenLambda(this.state, 4), composer), composer, 196614, 30);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 9: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					// The result of dv2.I picks the text. False shows the label from
					// PasswordAnalyzer.evaluate with sl0.f plus the length, so a 13-character
					// value ends in "(13/12+ chars)"; true shows the fixed hint.
					if (!dv2.I((String) this.state.getValue())) {
						// Each branch calls W with its own key and closes with q(false), so the
						// calls stay paired whichever path runs.
						composer.W(-134576870);
						Set dictionary = PasswordAnalyzer.commonPasswords;
						c23.b("Strength: " + PasswordAnalyzer.evaluate((String) this.state.getValue(), sl0.f).result.label + " (" + ((String) this.state.getValue()).length() + "/12+ chars)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
						composer.q(false);
					} else {
						composer.W(-134322360);
						c23.b("Use 12+ characters (14+ or a passphrase with spaces recommended)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
						composer.q(false);
					}

					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 10: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 14);
						composer.e0(callback);
					}

					t61.i((yw0) callback, null, false, null, null, null, x63.EYE_ICON, composer, 805306374, 510);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 11: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 13);
						composer.e0(callback);
					}

					t61.i((yw0) callback, null, false, null, null, null, x63.LOCK_ICON, composer, 805306374, 510);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 12: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 15);
						composer.e0(callback);
					}

					t61.i((yw0) callback, null, false, null, null, null, x63.KEY_ICON, composer, 805306374, 510);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 13: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					// Same display as case 9, apart from the group keys and slightly different
					// hint wording.
					if (!dv2.I((String) this.state.getValue())) {
						composer.W(1322540820);
						Set dictionary = PasswordAnalyzer.commonPasswords;
						c23.b("Strength: " + PasswordAnalyzer.evaluate((String) this.state.getValue(), sl0.f).result.label + " (" + ((String) this.state.getValue()).length() + "/12+ chars)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
						composer.q(false);
					} else {
						composer.W(1322770034);
						c23.b("Use 12+ characters (14+ or passphrase with spaces recommended)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
						composer.q(false);
					}

					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 14: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 18);
						composer.e0(callback);
					}

					t61.i((yw0) callback, null, false, null, null, null, zk3.DEFAULT_DELAY, composer, 805306374, 510);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 15: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 22);
						composer.e0(callback);
					}

					t61.i((yw0) callback, null, false, null, null, null, wm3.BOOKMARK_ICON, composer, 805306374, 510);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 16: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					// The clear button is drawn only when the text has at least one character, and
					// its handler is CallbackLambda id 23.
					if (((String) this.state.getValue()).length() > 0) {
						composer.W(-1244577566);
						Object callback = composer.M();
						if (callback == s30.a) {
							callback = new CallbackLambda(this.state, 23);
							composer.e0(callback);
						}

						zk3.d((yw0) callback, null, false, null, c8.CLEAR_TEXT_ICON, composer, 196614, 30);
					} else {
						composer.W(-1250698020);
					}

					// One q(false) closes whichever W ran above, including the branch that draws
					// nothing for empty text, so the pairing holds in both cases.
					composer.q(false);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 17: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new CallbackLambda(this.state, 28);
						composer.e0(callback);
					}

					t61.i((yw0) callback, null, false, null, null, null, rv.CLEAR_ICON, composer, 805306374, 510);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 18: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					// The field shows the holder's string, and edits go to the remembered
					// TextChangeLambda id 3, which writes through the same holder.
					String value = (String) this.state.getValue();
					FillElement fill = androidx.compose.foundation.layout.c.a;
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new TextChangeLambda(this.state, 3);
						composer.e0(callback);
					}

					l02.a(value, (ax0) callback, fill, false, false, null, rv.TEXT_STYLE, null, null, null, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 19: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					x41 icon;
					if ((Boolean) this.state.getValue()) {
						icon = zk3.u;
						// Build the pause icon once and cache it
						if (icon == null) {
							// The path uses fixed coordinates; once built, the icon is stored in
							// zk3.u, so later pause renders find it non-null and skip this block.
							w41 builder = new w41("Filled.Pause", false);
							int fillType = of3.a;
							vs2 brush = new vs2(n00.b);
							a32 path = new a32(0);
							path.j(6.0F, 19.0F);
							path.g(4.0F);
							path.h(10.0F, 5.0F);
							path.h(6.0F, 5.0F);
							path.p(14.0F);
							path.c();
							path.j(14.0F, 5.0F);
							path.p(14.0F);
							path.g(4.0F);
							path.h(18.0F, 5.0F);
							path.g(-4.0F);
							path.c();
							w41.a(builder, path.a, 0, brush);
							icon = builder.b();
							zk3.u = icon;
						}
					} else {
						icon = wc0.J;
						// Build the play icon once and cache it
						if (icon == null) {
							w41 builder = new w41("Filled.PlayArrow", false);
							int fillType = of3.a;
							vs2 brush = new vs2(n00.b);
							// The play icon is built from a node list rather than through a32, and
							// it is cached in wc0.J in the same way.
							ArrayList nodes = new ArrayList<>(32);
							nodes.add(new g32(8.0F, 5.0F));
							nodes.add(new m32(14.0F));
							nodes.add(new k32(11.0F, -7.0F));
							nodes.add(c32.b);
							w41.a(builder, nodes, 0, brush);
							icon = builder.b();
							wc0.J = icon;
						}
					}

					String description;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						description = "Pause";
					} else {
						description = "Play";
					}

					// Icon and description both follow the Boolean: true gives the pause icon with
					// "Pause", false the play icon with "Play", drawn at 36.0F through c.j with
					// tint n00.c.
					r41.a(icon, description, androidx.compose.foundation.layout.c.j(xo1.a, 36.0F), n00.c, composer, 3456, 0);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 20: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					Object callback = composer.M();
					if (callback == s30.a) {
						callback = new ActionLambda(this.state, 1);
						composer.e0(callback);
					}

					t61.i((yw0) callback, null, false, null, null, null, LongBoxer.copyIcon, composer, 805306374, 510);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 21: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					String label;
					// Compared by identity with NoteFormat.MARKDOWN; any other value, null
					// included, gives the "Note Body" label.
					if ((NoteFormat) this.state.getValue() == NoteFormat.MARKDOWN) {
						label = "Markdown Body";
					} else {
						label = "Note Body";
					}

					c23.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 22: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					// The icon is fixed and only the tint follows the Boolean: it comes from field
					// a of the s00 returned by composer.k(t00.a) when true, and from field A when
					// false.
					x41 icon = wc0.K();
					long tint;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						composer.W(-2071310519);
						tint = ((s00) composer.k(t00.a)).a;
					} else {
						composer.W(-2071309271);
						tint = ((s00) composer.k(t00.a)).A;
					}

					composer.q(false);
					r41.a(icon, "Pin", null, tint, composer, 48, 4);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 23: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					x41 icon;
					// True picks c8.F with tint w, false picks wm3.M with tint A; case 26 repeats
					// this with other group keys.
					if (((Boolean) this.state.getValue()).booleanValue()) {
						icon = c8.F();
					} else {
						icon = wm3.M();
					}

					long tint;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						composer.W(481482224);
						tint = ((s00) composer.k(t00.a)).w;
					} else {
						composer.W(481483410);
						tint = ((s00) composer.k(t00.a)).A;
					}

					composer.q(false);
					r41.a(icon, "Favorite", null, tint, composer, 48, 4);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 24: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					x41 icon;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						icon = lo2.h();
					} else {
						icon = jo2.g();
					}

					String description;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						description = "Hide password";
					} else {
						description = "Reveal password";
					}

					// Same icon pairing as case 2, but with a Reveal text and a size of 18.0F
					// passed through c.j.
					r41.a(icon, description, androidx.compose.foundation.layout.c.j(xo1.a, 18.0F), 0L, composer, 384, 8);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 25: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					// Identical to case 22 except for the group keys.
					x41 icon = wc0.K();
					long tint;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						composer.W(-1539323530);
						tint = ((s00) composer.k(t00.a)).a;
					} else {
						composer.W(-1539322282);
						tint = ((s00) composer.k(t00.a)).A;
					}

					composer.q(false);
					r41.a(icon, "Pin", null, tint, composer, 48, 4);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 26: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					x41 icon;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						icon = c8.F();
					} else {
						icon = wm3.M();
					}

					long tint;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						composer.W(-2071426915);
						tint = ((s00) composer.k(t00.a)).w;
					} else {
						composer.W(-2071425729);
						tint = ((s00) composer.k(t00.a)).A;
					}

					composer.q(false);
					r41.a(icon, "Favorite", null, tint, composer, 48, 4);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 27: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					x41 icon;
					if (((Boolean) this.state.getValue()).booleanValue()) {
						icon = lo2.h();
					} else {
						icon = jo2.g();
					}

					// Same icon choice as case 2, but no description is passed.
					r41.a(icon, null, null, 0L, composer, 48, 12);
					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			case 28: {
				x30 composer = (x30) first;
				int changed = ((Integer) second).intValue();
				if ((changed & 3) != 2 || !composer.D()) {
					// Same strength display as case 9, with a shorter hint when dv2.I returns
					// true.
					if (!dv2.I((String) this.state.getValue())) {
						composer.W(1040009282);
						Set dictionary = PasswordAnalyzer.commonPasswords;
						c23.b("Strength: " + PasswordAnalyzer.evaluate((String) this.state.getValue(), sl0.f).result.label + " (" + ((String) this.state.getValue()).length() + "/12+ chars)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
						composer.q(false);
					} else {
						composer.W(1040247517);
						c23.b("12+ characters recommended (spaces allowed)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
						composer.q(false);
					}

					return j83.a;
				}

				composer.R();
				return j83.a;
			}

			default: {
				// Runs for any id outside 0 to 28; first is unboxed here, so it must be a non-null
				// Boolean.
				boolean success = (Boolean) first;
				String message = (String) second;
				// A true result leaves the holder untouched; false stores the message, or
				// "Incorrect password" when message is null, so g(false, null) stores "Incorrect
				// password".
				if (!success) {
					fr1 target = this.state;
					if (message == null) {
						message = "Incorrect password";
					}

					target.setValue(message);
				}

				return j83.a;
			}
		}
	}
}
