/*
 * Renders one of seven bodies behind a single four-argument function, chosen by the kind byte.
 * Kinds 0 to 5 are navigation destinations: first is a NavHostController and second a Context, and
 * each builds callbacks bound to them for a screen composable. Kinds 1 to 5 first read route
 * arguments from the back-stack entry's Bundle. Any other kind draws one reaction entry for a list
 * index. Each callback is cached in the Composer by the same remember step, rebuilt only when a
 * key changed or its slot is still empty, and every branch returns Unit.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.tv.kimix.data.model.CardReactions;
import app.tv.kimix.data.model.FilmixProgress;
import app.tv.kimix.data.model.OnlineProgress;
import app.tv.kimix.data.model.OnlineSummary;
import app.tv.kimix.data.model.OnlineSummaryCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ScreenBlock implements Function4 {
	/**
	 * Picks the branch in invoke: 0 to 5 select a navigation screen, and every other value,
	 * negative ones included, selects the reaction entry.
	 */
	public final byte kind;
	/**
	 * A NavHostController for the navigation kinds, or the reactions object with counts and the
	 * selected key for the reaction entry.
	 */
	public final Object first;
	/**
	 * A Context for the navigation kinds, or the Function1 click callback for the reaction entry.
	 */
	public final Object second;

	public ScreenBlock(Object first, Object second, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke(Object coreFun, Object tag, Object drill, Object activity) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		// Composer's empty marker: a remembered slot equal to it has never been written, so the
		// callback must be created on first composition.
		Object sentinel = Composer.Companion.getEmpty();
		Object second = this.second;
		Object first = this.first;

		switch(kind) {
		case 0:
			NavHostController s = (NavHostController)first;
			Context c = (Context)second;
			AnimatedContentScope composeScope = (AnimatedContentScope)coreFun;
			NavBackStackEntry bundle = (NavBackStackEntry)tag;
			Composer composer = (Composer)drill;
			Integer drillStack = (Integer)activity;
			// Fails fast with a NullPointerException when the scope or the entry is null.
			composeScope.getClass();
			bundle.getClass();
			// Remember step: reuse the stored listener unless the controller changed since the
			// last composition. Each rememberedValue call reads the next slot, so these blocks
			// must keep the same order on every recomposition.
			boolean _i = composer.changed((Object)s);
			Object lastVal = composer.rememberedValue();
			if (_i || lastVal == sentinel) {
				lastVal = new ProgressListenerA(s, (byte) 0);
				composer.updateRememberedValue(lastVal);
			}

			Function1 callback = (Function1) lastVal;
			boolean _mi = composer.changed((Object)s);
			Object lastVal$1 = composer.rememberedValue();
			if (_mi || lastVal$1 == sentinel) {
				lastVal$1 = new ProgressListenerB(s, (byte) 0);
				composer.updateRememberedValue(lastVal$1);
			}

			Function0 action = (Function0) lastVal$1;
			// Uses | rather than || so changed() runs for both keys every time; a short-circuit
			// would skip a call and shift the Composer's change tracking.
			boolean _ac = composer.changed((Object)s) | composer.changed((Object)c);
			Object lastVal$2 = composer.rememberedValue();
			if (_ac || lastVal$2 == sentinel) {
				lastVal$2 = new ContextCallbackA(s, c, (byte) 15);
				composer.updateRememberedValue(lastVal$2);
			}

			Function2 function2 = (Function2) lastVal$2;
			boolean _ch = composer.changed((Object)s);
			Object lastVal$3 = composer.rememberedValue();
			if (_ch || lastVal$3 == sentinel) {
				lastVal$3 = new CardSelectHandler(s, (byte) 4);
				composer.updateRememberedValue(lastVal$3);
			}

			Function3 composeFunction = (Function3) lastVal$3;
			boolean _rc = composer.changed((Object)s);
			Object lastVal$4 = composer.rememberedValue();
			if (_rc || lastVal$4 == sentinel) {
				lastVal$4 = new ProgressListenerA(s, (byte) 1);
				composer.updateRememberedValue(lastVal$4);
			}

			// All five callbacks depend on the controller, so a new controller rebuilds each of
			// them before the overview screen is called.
			CardScreens.showOverview(callback, action, function2, composeFunction, (Function1)lastVal$4, (Composer) composer, 0);
			return unit;
		case 1:
			NavHostController s$1 = (NavHostController)first;
			Context c$1 = (Context)second;
			AnimatedContentScope scope$2 = (AnimatedContentScope)coreFun;
			NavBackStackEntry bundle$2 = (NavBackStackEntry)tag;
			Composer composer$1 = (Composer)drill;
			Integer drill2 = (Integer)activity;
			scope$2.getClass();
			bundle$2.getClass();
			// With no arguments or no id, this destination draws nothing and just returns Unit.
			BaseBundle baseBundle = bundle$2.getArguments();
			if (baseBundle != null) {
				String id = baseBundle.getString("id");
				if (id != null) {
					BaseBundle baseBundle$1 = bundle$2.getArguments();
					// Here -1 applies only if this later getArguments call returns null; a present
					// Bundle that lacks the key gives getInt's default of 0.
					int season = -1;
					if (baseBundle$1 != null) {
						season = baseBundle$1.getInt("season");
					}

					BaseBundle baseBundle$2 = bundle$2.getArguments();
					int episode = -1;
					if (baseBundle$2 != null) {
						episode = baseBundle$2.getInt("episode");
					}

					BaseBundle baseBundle$3 = bundle$2.getArguments();
					// The resume position falls back to 0 in the same way.
					long long0 = (long)0;
					if (baseBundle$3 != null) {
						long0 = baseBundle$3.getLong("resume");
					}

					// Keyed on controller, context, season, episode and resume, so the callback
					// always closes over the current route values.
					boolean _bm = composer$1.changed((Object)s$1) | composer$1.changed((Object)c$1) | composer$1.changed(season) | composer$1.changed(episode) | composer$1.changed(long0);
					Object lastVal$5 = composer$1.rememberedValue();
					if (_bm || lastVal$5 == sentinel) {
						lastVal$5 = new ResumeCallback(s$1, season, episode, long0, c$1);
						composer$1.updateRememberedValue(lastVal$5);
					}

					PlayerScreens.showResume(id, (Function3) lastVal$5, (Composer) composer$1, 0);
					return unit;
				}
			}
			return unit;
		case 2:
			NavHostController progressSource = (NavHostController)first;
			Context s$4 = (Context)second;
			AnimatedContentScope scope$6 = (AnimatedContentScope)coreFun;
			NavBackStackEntry bundle$6 = (NavBackStackEntry)tag;
			Composer composer$2 = (Composer)drill;
			Integer drill3 = (Integer)activity;
			scope$6.getClass();
			bundle$6.getClass();
			BaseBundle baseBundle$4 = bundle$6.getArguments();
			if (baseBundle$4 != null) {
				String id$1 = baseBundle$4.getString("id");
				if (id$1 != null) {
					// A route value of -1 means no season and becomes null, while a missing key
					// gives 0 and stays a real number; e.g. season -1 and episode 3 give null and
					// 3.
					int season$1 = baseBundle$4.getInt("season");
					Integer drillInt3 = season$1;
					if (season$1 == -1) {
						drillInt3 = null;
					}

					int episode$1 = baseBundle$4.getInt("episode");
					Integer drillInt4 = episode$1;
					if (episode$1 == -1) {
						drillInt4 = null;
					}

					// A post of 0 or less means there is no saved progress, so no progress record
					// is built and the screen gets null.
					int post = baseBundle$4.getInt("post");
					long long1 = baseBundle$4.getLong("resume");
					Number number1 = post;
					if (post <= 0) {
						number1 = null;
					}

					FilmixProgress filmixProgress = null;
					if (number1 != null) {
						int post2 = number1.intValue();
						// A missing voice becomes an empty string, so the record gets a non-null
						// voice.
						String string = baseBundle$4.getString("voice");
						if (string == null) {
							string = "";
						}

						int quality = baseBundle$4.getInt("quality");
						filmixProgress = new FilmixProgress(post2, string, quality, drillInt3, drillInt4);
					}

					// The progress record is not a key and is not passed to the callback; only
					// controller, context, season, episode and resume rebuild it.
					boolean _ed = composer$2.changed((Object)progressSource) | composer$2.changed((Object)s$4) | composer$2.changed(drillInt3) | composer$2.changed(drillInt4) | composer$2.changed(long1);
					Object lastVal$9 = composer$2.rememberedValue();
					if (_ed || lastVal$9 == sentinel) {
						lastVal$9 = new SeasonCallback(progressSource, drillInt3, drillInt4, long1, s$4);
						composer$2.updateRememberedValue(lastVal$9);
					}

					CardScreens.showFilmix(id$1, drillInt3, drillInt4, filmixProgress, (Function2) lastVal$9, (Composer) composer$2, 0);
					return unit;
				}
			}
			return unit;
		case 3:
			NavHostController progressSource$1 = (NavHostController)first;
			Context c$3 = (Context)second;
			AnimatedContentScope composeScope$5 = (AnimatedContentScope)coreFun;
			NavBackStackEntry bundle$5 = (NavBackStackEntry)tag;
			Composer composer$3 = (Composer)drill;
			Integer drillInt3 = (Integer)activity;
			composeScope$5.getClass();
			bundle$5.getClass();
			BaseBundle baseBundle$5 = bundle$5.getArguments();
			if (baseBundle$5 != null) {
				String id$2 = baseBundle$5.getString("id");
				if (id$2 != null) {
					int season$2 = baseBundle$5.getInt("season");
					Integer season$3 = season$2;
					if (season$2 == -1) {
						season$3 = null;
					}

					int episode$2 = baseBundle$5.getInt("episode");
					Integer episode$3 = episode$2;
					if (episode$2 == -1) {
						episode$3 = null;
					}

					// provider and pick default to empty strings, and blank values count as absent
					// below.
					String string$1 = baseBundle$5.getString("provider");
					if (string$1 == null) {
						string$1 = "";
					}

					String string$2 = baseBundle$5.getString("pick");
					if (string$2 == null) {
						string$2 = "";
					}

					String string$3 = null;
					// A blank pick means no summary; otherwise a blank pickTitle falls back to the
					// pick itself. E.g. pick x with pickTitle made of spaces gives a summary
					// titled x.
					if (!StringsKt.isBlank(string$2)) {
						string$3 = string$2;
					}

					OnlineSummary onlineSummary = null;
					if (string$3 != null) {
						String string2 = baseBundle$5.getString("pickTitle");
						if (string2 == null) {
							string2 = "";
						}

						if (StringsKt.isBlank(string2)) {
							string2 = string$3;
						}

						onlineSummary = new OnlineSummary(string$2, string2);
					}

					long long2 = baseBundle$5.getLong("resume");
					String string3 = null;
					// Likewise a blank provider means no online progress; a blank title falls back
					// to the provider string, and voice defaults to empty.
					if (!StringsKt.isBlank(string$1)) {
						string3 = string$1;
					}

					OnlineProgress onlineProgress = null;
					if (string3 != null) {
						String string4 = baseBundle$5.getString("title");
						if (string4 == null) {
							string4 = "";
						}

						if (StringsKt.isBlank(string4)) {
							string4 = string$1;
						}

						String string5 = baseBundle$5.getString("voice");
						if (string5 == null) {
							string5 = "";
						}

						int quality$1 = baseBundle$5.getInt("quality");
						onlineProgress = new OnlineProgress(string3, string4, string5, quality$1, season$3, episode$3);
					}

					// Here the built progress object is itself a key, compared with equals, so a
					// new provider, title, voice or quality also rebuilds the callback.
					boolean _ol = composer$3.changed((Object)progressSource$1) | composer$3.changed((Object)c$3) | composer$3.changed(season$3) | composer$3.changed(episode$3) | composer$3.changed((Object) onlineProgress) | composer$3.changed(long2);
					Object lastVal$15 = composer$3.rememberedValue();
					if (_ol || lastVal$15 == sentinel) {
						lastVal$15 = new SummaryCallback(progressSource$1, season$3, episode$3, onlineProgress, long2, c$3);
						composer$3.updateRememberedValue(lastVal$15);
					}

					OnlineSummaryCompanion companion = OnlineSummary.Companion;
					CardScreens.showOnline(id$2, season$3, episode$3, onlineProgress, onlineSummary, (Function2) lastVal$15, (Composer) composer$3, 32768);
					return unit;
				}
			}
			return unit;
		case 4:
			NavHostController s$7 = (NavHostController)first;
			Context c$4 = (Context)second;
			AnimatedContentScope composeScope$11 = (AnimatedContentScope)coreFun;
			NavBackStackEntry bundle$8 = (NavBackStackEntry)tag;
			Composer composer$4 = (Composer)drill;
			Integer drill4 = (Integer)activity;
			composeScope$11.getClass();
			bundle$8.getClass();
			BaseBundle baseBundle$6 = bundle$8.getArguments();
			// This destination has no required argument: each missing string becomes empty, so it
			// draws whenever the Bundle exists.
			if (baseBundle$6 != null) {
				String string$4 = baseBundle$6.getString("provider");
				if (string$4 == null) {
					string$4 = "";
				}

				String string$5 = baseBundle$6.getString("ref");
				if (string$5 == null) {
					string$5 = "";
				}

				String string$6 = baseBundle$6.getString("title");
				if (string$6 == null) {
					string$6 = "";
				}

				String string$7 = baseBundle$6.getString("providerTitle");
				if (string$7 == null) {
					string$7 = "";
				}

				// getBoolean returns false when serial is missing.
				boolean bl = baseBundle$6.getBoolean("serial");
				boolean _bi = composer$4.changed((Object) s$7) | composer$4.changed((Object) c$4);
				Object lastVal$17 = composer$4.rememberedValue();
				if (_bi || lastVal$17 == sentinel) {
					lastVal$17 = new ProviderCallback(s$7, c$4, (byte) 12);
					composer$4.updateRememberedValue(lastVal$17);
				}

				CardScreens.showProviderPicker(string$4, string$5, string$6, string$7, bl, (Function1) lastVal$17, (Composer) composer$4, 0);
				return unit;
			}
			return unit;
		case 5:
			NavHostController progressSource$4 = (NavHostController)first;
			Context c$6 = (Context)second;
			AnimatedContentScope composeScope$14 = (AnimatedContentScope)coreFun;
			NavBackStackEntry bundle$11 = (NavBackStackEntry)tag;
			Composer composer$6 = (Composer)drill;
			Integer drill6 = (Integer)activity;
			composeScope$14.getClass();
			bundle$11.getClass();
			BaseBundle baseBundle$7 = bundle$11.getArguments();
			if (baseBundle$7 != null) {
				String id$3 = baseBundle$7.getString("id");
				if (id$3 != null) {
					// Five callbacks are remembered in a fixed order. Every one is keyed on the
					// controller, and the two-argument one also on the context.
					boolean _cp = composer$6.changed((Object) progressSource$4);
					Object lastVal$19 = composer$6.rememberedValue();
					if (_cp || lastVal$19 == sentinel) {
						lastVal$19 = new ProgressListenerA(progressSource$4, (byte) 2);
						composer$6.updateRememberedValue(lastVal$19);
					}

					Function1 callback2 = (Function1) lastVal$19;
					boolean _fp = composer$6.changed((Object) progressSource$4);
					Object lastVal$2_ = composer$6.rememberedValue();
					if (_fp || lastVal$2_ == sentinel) {
						lastVal$2_ = new ProgressListenerA(progressSource$4, (byte) 3);
						composer$6.updateRememberedValue(lastVal$2_);
					}

					Function1 callback3 = (Function1) lastVal$2_;
					boolean _rj = composer$6.changed((Object) progressSource$4) | composer$6.changed((Object) c$6);
					Object lastVal$2$ = composer$6.rememberedValue();
					if (_rj || lastVal$2$ == sentinel) {
						lastVal$2$ = new ContextCallbackA(progressSource$4, c$6, (byte) 8);
						composer$6.updateRememberedValue(lastVal$2$);
					}

					Function2 function2$1 = (Function2) lastVal$2$;
					boolean _ck = composer$6.changed((Object) progressSource$4);
					Object lastVal$2__ = composer$6.rememberedValue();
					if (_ck || lastVal$2__ == sentinel) {
						lastVal$2__ = new CardSelectHandler(progressSource$4, (byte) 1);
						composer$6.updateRememberedValue(lastVal$2__);
					}

					Function3 composeFunction$3 = (Function3) lastVal$2__;
					boolean _sga = composer$6.changed((Object) progressSource$4);
					Object lastVal$2___ = composer$6.rememberedValue();
					if (_sga || lastVal$2___ == sentinel) {
						lastVal$2___ = new ProgressListenerB(progressSource$4, (byte) 19);
						composer$6.updateRememberedValue(lastVal$2___);
					}

					CardScreens.CommentsPane(id$3, callback2, callback3, function2$1, composeFunction$3, (Function0) lastVal$2___, null, (Composer) composer$6, 0);
					return unit;
				}
			}
			return unit;
		default:
			// Reaction entry for a lazy list: first and second hold the reactions object and the
			// click callback, not navigation objects.
			CardReactions cardReactions = (CardReactions)first;
			Function1 cb = (Function1)second;
			LazyItemScope scope2 = (LazyItemScope)coreFun;
			// index and the flags are unboxed from the arguments, so both must be non-null
			// Integers.
			int index = (Integer)tag;
			Composer composer2 = (Composer)drill;
			int drill7 = (Integer)activity;
			scope2.getClass();
			// mark whether the index argument changed since the last composition
			if ((drill7 & 48) == 0) {
				// Runs only when neither bit tested by 48 is set; e.g. flags 0 become 32 after the
				// index changes and 16 when it is the same.
				drill7 |= composer2.changed(index) ? '\u0020' : '\u0010';
			}

			// When the Composer reports that nothing relevant changed, the entry is not recomposed
			// and skipToGroupEnd keeps the previous output.
			if (composer2.shouldExecute((drill7 & 145) != 144, drill7 & 1)) {
				// index must lie within ReactionType.entries, or get throws
				// IndexOutOfBoundsException.
				ReactionType type = (ReactionType) ReactionType.entries.get(index);
				// A reaction with no entry in the counts map shows a count of 0.
				Integer integer = (Integer) cardReactions.counts.get(type.key);
				int count = integer != null ? integer : 0;
				// areEqual treats two nulls as equal, so a null selected key matches a type whose
				// key is null.
				boolean selected = Intrinsics.areEqual(cardReactions.selected, type.key);
				// Keyed on cb and the type's ordinal, so an item whose index now maps to another
				// type gets a new click callback.
				boolean _kt = composer2.changed(cb) | composer2.changed(type.ordinal());
				Object lastVal3 = composer2.rememberedValue();
				if (_kt || lastVal3 == sentinel) {
					lastVal3 = new ReactionCallback(cb, type, (byte) 8);
					composer2.updateRememberedValue(lastVal3);
				}

				CardScreens.showReaction((Function0) lastVal3, selected, (Function2) ComposableLambdaKt.rememberComposableLambda(-1801002756, true, new ReactionContent(type, count, (byte) 0), composer2, 54), (Composer) composer2, 384);
			} else {
				composer2.skipToGroupEnd();
			}
			return unit;
		}
	}
}
