/*
 * Binds game models to views: a GameType picks a level background or title, card items and word
 * sets give text or image names, and the last few setters configure the drag and pin widgets. Each
 * image setter takes one image name, either from a card slot (first to sixth) of a CardItem or
 * WordSet or from the model itself, and turns it into a drawable id looked up by name in the app
 * package. The id then feeds the decode step and, if that fails, the widget's setBackGround. The
 * setters keep no state between calls; each reads only its arguments and the view, so bind order
 * does not matter. Almost every setter returns without touching the view when its model argument
 * is null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import callalor.englishforkids.R;
import callalor.englishforkids.widgets.DragView;
import callalor.englishforkids.widgets.ImageResource;
import callalor.englishforkids.widgets.ImageResourceSquare;
import callalor.englishforkids.widgets.PinView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * View setters for the game screens. Image names are turned into drawable resource
 * names by dropping their ".png" or ".jpg" extension; the previous bitmap background
 * is recycled before the new one is decoded, and on OutOfMemoryError the view falls
 * back to setting the resource directly.
 */
public final class BindingAdaptersKt {
static {
   new BindingAdaptersKt();
}

/**
 * Maps each of the four game types to its own screen background drawable. A null type leaves the
 * current background in place.
 */
public static final void applyLevelBackground(View view, GameType type) {
   if(type != null) {
      switch(type) {
      case FLASH_CARD:
         view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.flash_card_bacground));
         break;
      case SENTENCE_GAME:
         view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.sentence_game_background));
         break;
      case WORD_GAME:
         view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.word_game_background));
         break;
      case SENTENCES:
         view.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.sentences_background));
         break;
      // Any other GameType constant lands here and also leaves the background unchanged.
      default:
         break;
      }
   }

}

/**
 * Shows the card's name as is. A null item keeps whatever text the view already had.
 */
public static final void setItemText(AppCompatTextView view, FlashCardModel item) {
   if(item != null) {
      view.setText(item.getName());
   }

}

/**
 * Puts the sixth card's image behind a square view. This setter's steps are shared, in the same
 * order, by every image setter below. A null item or a null sixth card leaves the view as it was.
 */
public static final void setSquareBackgroundFromSixthCard(ImageResourceSquare view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getSixthCard();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         // Only one extension is removed. A name ending in ".png" loses ".png"; any other name has
         // ".jpg" replaced. "cat.png" gives "cat", "dog.jpg" gives "dog" and "bird" stays "bird".
         // The check is case-sensitive, so "CAT.PNG" goes to the jpg branch and is not changed.
         // replace removes every occurrence, so "a.png.png" becomes "a".
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         // getIdentifier resolves the stripped name among drawables of this package and returns 0
         // when no drawable has that name. The id is used as is in both the decode and the
         // fallback.
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            // Only a bitmap-backed background is recycled by hand. Color, shape or other drawables
            // are left alone.
            if(background != null && background instanceof BitmapDrawable) {
               // The drawable is detached before its bitmap is recycled, so the view never draws a
               // recycled bitmap in between.
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  // Recycling frees the old pixels now instead of at garbage collection, which
                  // leaves room for the decode that follows.
                  bitmap.recycle();
               }
            }

            // Decodes the full resource into a new bitmap. This allocation is the step most likely
            // to throw OutOfMemoryError.
            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            view.setBackgroundDrawable(drawable);
         } catch (OutOfMemoryError e) {
            // On this path the old background may already be detached and recycled, so the view
            // gets only the raw id and its own setBackGround loads it.
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * Same load-and-recycle steps as the sixth-card setter, fed by the first card's image name.
 */
public static final void setSquareBackgroundFromFirstCard(ImageResourceSquare view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getFirstCard();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            view.setBackgroundDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * Uses the CardItem's own image name rather than one of its card slots, so only a null item stops
 * it.
 */
public static final void setSquareBackgroundFromItemImage(ImageResourceSquare view, CardItem item) {
   if(item != null) {
      Resources resources = view.getContext().getResources();
      String resourceName = StringsKt.endsWith(item.getImageName(), ".png", false)?StringsKt.replace(item.getImageName(), ".png", "", false):StringsKt.replace(item.getImageName(), ".jpg", "", false);
      int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

      try {
         Drawable background = view.getBackground();
         if(background != null && background instanceof BitmapDrawable) {
            view.setBackgroundDrawable(null);
            Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
            if(bitmap != null) {
               bitmap.recycle();
            }
         }

         Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
         BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
         view.setBackgroundDrawable(drawable);
      } catch (OutOfMemoryError e) {
         view.setBackGround(resId);
      }
   }

}

/**
 * Shows the third card's name unchanged, without the newline stripping used by the stripped
 * setters.
 */
public static final void setTextFromThirdCard(AppCompatTextView view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getThirdCard();
      if(card != null) {
         view.setText(card.getName());
      }
   }

}

/**
 * The name is changed only when it ends with a newline, but replace then drops every newline in
 * it. "big\ncat\n" becomes "bigcat", while "big\ncat" keeps its inner line break.
 */
public static final void setTextFromFirstCardStripped(AppCompatTextView view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getFirstCard();
      if(card != null) {
         view.setText(StringsKt.endsWith(card.getName(), "\n", false)?StringsKt.replace(card.getName(), "\n", "", false):card.getName());
      }
   }

}

/**
 * Same newline rule as the stripped first-card setter, applied to the item's answer name, with no
 * card slot involved.
 */
public static final void setTextFromItemTextStripped(AppCompatTextView view, CardItem item) {
   if(item != null) {
      view.setText(StringsKt.endsWith(item.getAnswerName(), "\n", false)?StringsKt.replace(item.getAnswerName(), "\n", "", false):item.getAnswerName());
   }

}

/**
 * Square background from the fifth card's image, with the same recycle, decode and fallback steps.
 */
public static final void setSquareBackgroundFromFifthCard(ImageResourceSquare view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getFifthCard();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            view.setBackgroundDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * Loads the WordSet's sixth slot image. It uses the same name stripping, recycling and fallback as
 * the CardItem setters.
 */
public static final void setSquareImageFromSixthSlot(ImageResourceSquare view, WordSet item) {
   if(item != null) {
      FlashCardModel card = item.getSixth();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            // Unlike the background setters, the decoded bitmap becomes the image content of the
            // view.
            view.setImageDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * The same four-way GameType mapping as the background setter, here choosing a title image set as
 * image content. Any other type or null leaves the image unchanged.
 */
public static final void setLevelTitleImage(AppCompatImageView view, GameType level) {
   if(level != null) {
      switch(level) {
      case FLASH_CARD:
         view.setImageResource(R.drawable.flash_card_title);
         break;
      case SENTENCE_GAME:
         view.setImageResource(R.drawable.sentence_game_title);
         break;
      case WORD_GAME:
         view.setImageResource(R.drawable.word_game_title);
         break;
      case SENTENCES:
         view.setImageResource(R.drawable.sentences_title);
         break;
      default:
         break;
      }
   }

}

/**
 * The only image setter that logs the looked-up id before loading. A logged 0 means no drawable
 * matched the stripped name.
 */
public static final void setResourceBackgroundWithLog(ImageResource view, FlashCardModel item) {
   if(item != null) {
      Resources resources = view.getContext().getResources();
      String resourceName = StringsKt.endsWith(item.getImageName(), ".png", false)?StringsKt.replace(item.getImageName(), ".png", "", false):StringsKt.replace(item.getImageName(), ".jpg", "", false);
      int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());
      // Logged before any decoding, so the id shows up even when the load that follows fails.
      DebugLog.log("resourceId : " + resId);

      try {
         Drawable background = view.getBackground();
         if(background != null && background instanceof BitmapDrawable) {
            view.setBackgroundDrawable(null);
            Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
            if(bitmap != null) {
               bitmap.recycle();
            }
         }

         Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
         BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
         view.setBackgroundDrawable(drawable);
      } catch (OutOfMemoryError e) {
         view.setBackGround(resId);
      }
   }

}

/**
 * Shows the second card's name unchanged. A null item or a null second card keeps the old text.
 */
public static final void setTextFromSecondCard(AppCompatTextView view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getSecondCard();
      if(card != null) {
         view.setText(card.getName());
      }
   }

}

/**
 * Fifth card's name, with the same null handling as the other card text setters.
 */
public static final void setTextFromFifthCard(AppCompatTextView view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getFifthCard();
      if(card != null) {
         view.setText(card.getName());
      }
   }

}

/**
 * Sixth card's name. Nothing happens when the item or that card is null.
 */
public static final void setTextFromSixthCard(AppCompatTextView view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getSixthCard();
      if(card != null) {
         view.setText(card.getName());
      }
   }

}

/**
 * Fourth card's name. Nothing happens when the item or that card is null.
 */
public static final void setTextFromFourthCard(AppCompatTextView view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getFourthCard();
      if(card != null) {
         view.setText(card.getName());
      }
   }

}

/**
 * Fifth WordSet slot image, set as image content like the sixth-slot setter.
 */
public static final void setSquareImageFromFifthSlot(ImageResourceSquare view, WordSet item) {
   if(item != null) {
      FlashCardModel card = item.getFifth();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            // The bitmap goes to the image content, not the background.
            view.setImageDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * Third card image on a plain ImageResource view as its background. The steps match the square
 * setters.
 */
public static final void setResourceBackgroundFromThirdCard(ImageResource view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getThirdCard();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            view.setBackgroundDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * Fourth WordSet slot image, set as image content.
 */
public static final void setSquareImageFromFourthSlot(ImageResourceSquare view, WordSet item) {
   if(item != null) {
      FlashCardModel card = item.getFourth();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            // The bitmap goes to the image content, not the background.
            view.setImageDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * Second card image as the background of a plain ImageResource view.
 */
public static final void setResourceBackgroundFromSecondCard(ImageResource view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getSecondCard();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            view.setBackgroundDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * Takes the image name straight from a FlashCardModel, so only a null model stops it.
 */
public static final void setSquareBackgroundFromItem(ImageResourceSquare view, FlashCardModel item) {
   if(item != null) {
      Resources resources = view.getContext().getResources();
      String resourceName = StringsKt.endsWith(item.getImageName(), ".png", false)?StringsKt.replace(item.getImageName(), ".png", "", false):StringsKt.replace(item.getImageName(), ".jpg", "", false);
      int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

      try {
         Drawable background = view.getBackground();
         if(background != null && background instanceof BitmapDrawable) {
            view.setBackgroundDrawable(null);
            Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
            if(bitmap != null) {
               bitmap.recycle();
            }
         }

         Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
         BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
         view.setBackgroundDrawable(drawable);
      } catch (OutOfMemoryError e) {
         view.setBackGround(resId);
      }
   }

}

/**
 * Third WordSet slot. Like the first and second slots, its image ends up as the background, while
 * slots four to six set image content.
 */
public static final void setSquareBackgroundFromThirdSlot(ImageResourceSquare view, WordSet item) {
   if(item != null) {
      FlashCardModel card = item.getThird();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            view.setBackgroundDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * Second WordSet slot image as the square's background.
 */
public static final void setSquareBackgroundFromSecondSlot(ImageResourceSquare view, WordSet item) {
   if(item != null) {
      FlashCardModel card = item.getSecond();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            view.setBackgroundDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * The CardItem's own image name, shown as an ImageResource background.
 */
public static final void setResourceBackgroundFromItemImage(ImageResource view, CardItem item) {
   if(item != null) {
      Resources resources = view.getContext().getResources();
      String resourceName = StringsKt.endsWith(item.getImageName(), ".png", false)?StringsKt.replace(item.getImageName(), ".png", "", false):StringsKt.replace(item.getImageName(), ".jpg", "", false);
      int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

      try {
         Drawable background = view.getBackground();
         if(background != null && background instanceof BitmapDrawable) {
            view.setBackgroundDrawable(null);
            Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
            if(bitmap != null) {
               bitmap.recycle();
            }
         }

         Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
         BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
         view.setBackgroundDrawable(drawable);
      } catch (OutOfMemoryError e) {
         view.setBackGround(resId);
      }
   }

}

/**
 * Fourth card image as a square background.
 */
public static final void setSquareBackgroundFromFourthCard(ImageResourceSquare view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getFourthCard();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            view.setBackgroundDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}

/**
 * Highlights the view only when the text already shown equals the item's name. The text must
 * therefore be set earlier, by another setter or in code, or this always takes the plain branch.
 */
public static final void highlightItemText(AppCompatTextView view, FlashCardModel item) {
   if(item != null) {
      DebugLog.log("text", view.getText());
      DebugLog.log("name", item.getName());
      // areEqual uses equals, so the match is exact and case-sensitive, and a name differing by a
      // trailing newline does not match.
      if(Intrinsics.areEqual(view.getText(), item.getName())) {
         view.setTextColor(ContextCompat.getColor(view.getContext(), android.R.color.white));
         // The highlight background comes from a fixed hex color string rather than from a color
         // resource.
         view.setBackgroundColor(Color.parseColor("#E261AB"));
         // The bounce animation is started on every bind that matches, so binding the same item
         // again replays it.
         view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.animation_bounce_vertical));
      } else {
         // The non-matching branch resets both text and background colors, so a view that matched
         // before loses its highlight when reused.
         view.setTextColor(Color.parseColor("#C0C5C8"));
         view.setBackgroundColor(ContextCompat.getColor(view.getContext(), android.R.color.transparent));
      }
   }

}

/**
 * Only an explicit false picks the clicked drawable; true and null both give the normal one. The
 * boxed Boolean is null-checked before unboxing, so a null value never throws here.
 */
public static final void setAudioButtonBackground(AppCompatImageView view, Boolean isMute) {
   view.setBackground(ContextCompat.getDrawable(view.getContext(), isMute != null && !isMute.booleanValue()?R.drawable.btn_audio_clicked:R.drawable.btn_audio_normal));
}

/**
 * item.isSelected() picks how the name is cut, and the same flag goes to setWords. Any other
 * setter of the words must keep the two in step.
 */
public static final void setDragWords(DragView view, FlashCardModel item) {
   if(item != null) {
      // Every newline is removed before splitting, so no word or letter ever contains a line
      // break.
      String sentences = StringsKt.replace(item.getName(), "\n", "", false);
      ArrayList<String> words = new ArrayList<>();
      if(item.isSelected()) {
         words = new ArrayList<>(StringsKt.split(sentences, new String[]{" "}, false, 0));
      } else {
         // Splitting on "" yields single characters plus empty edges, which are skipped
         for(String it : StringsKt.split(sentences, new String[]{""}, false, 0)) {
            // "cat" splits on the empty delimiter into ["", "c", "a", "t", ""], and this filter
            // keeps c, a and t. A space inside the text is kept as its own entry.
            if(!Intrinsics.areEqual(it, "")) {
               words.add(it);
            }
         }
      }

      // The list and the flag are passed together, so the view receives the same flag that chose
      // how the text was cut.
      view.setWords(words, item.isSelected());
   }

}

/**
 * Collects the image names of the six WordSet slots in order, from first to sixth, skipping null
 * slots. Positions shift when a slot is missing: with only the first and third present, the list
 * has two entries and the third's name sits at index 1.
 */
public static final void setDragImages(DragView view, WordSet item) {
   if(item != null) {
      ArrayList<String> data = new ArrayList<>();
      FlashCardModel firstModel = item.getFirst();
      if(firstModel != null) {
         // Names are passed on raw, extension included, unlike the image setters that strip it
         // before lookup.
         data.add(firstModel.getImageName());
      }

      FlashCardModel secondModel = item.getSecond();
      if(secondModel != null) {
         data.add(secondModel.getImageName());
      }

      FlashCardModel thirdModel = item.getThird();
      if(thirdModel != null) {
         data.add(thirdModel.getImageName());
      }

      FlashCardModel fourthModel = item.getFourth();
      if(fourthModel != null) {
         data.add(fourthModel.getImageName());
      }

      FlashCardModel fifthModel = item.getFifth();
      if(fifthModel != null) {
         data.add(fifthModel.getImageName());
      }

      FlashCardModel sixthModel = item.getSixth();
      if(sixthModel != null) {
         data.add(sixthModel.getImageName());
      }

      // An empty list is still passed on when every slot is null, which is unlike the null item
      // case, where nothing is called.
      view.setDataImage(data);
   }

}

/**
 * A null string keeps the old text, while an empty string clears it.
 */
public static final void setTextString(AppCompatTextView view, String item) {
   if(item != null) {
      view.setText(item);
   }

}

/**
 * Visibility and the enabled state are restored even when item is null. The keyboard, the text
 * reset and the box setup run only with an item.
 */
public static final void setupPinView(PinView view, FlashCardModel item) {
   // Runs before the null check, so a hidden or disabled pin view is shown and enabled again even
   // without an item.
   view.setVisibility(View.VISIBLE);
   view.setEnabled(true);
   if(item != null) {
      // The keyboard is requested before the entered text and hint are cleared for the new word.
      ViewUtils.INSTANCE.showKeyboard(view.getContext(), view);
      view.setText("");
      view.setHint("");
      // One box per character of the name, so "apple" gives 5 boxes. Spaces and newlines in the
      // name count as characters too.
      view.setItemCount(item.getName().length());
      // A new Random is made on each bind, so the box color is chosen independently every time.
      Random rand = new Random();
      // nextInt(4) returns 0 to 3. Values 1, 2 and 3 pick their own box drawable and 0 falls to
      // the default, so each of the four box colors is equally likely.
      int randColor = rand.nextInt(4);
      int boxBackground;
      switch(randColor) {
      case 1:
         boxBackground = R.drawable.redbox;
         break;
      case 2:
         boxBackground = R.drawable.pinkbox;
         break;
      case 3:
         boxBackground = R.drawable.greenbox;
         break;
      default:
         boxBackground = R.drawable.bluebox;
      }
      view.setItemBackground(ContextCompat.getDrawable(view.getContext(), boxBackground));

   }
}

/**
 * First card name shown unchanged, keeping any newlines, unlike the stripped first-card setter.
 */
public static final void setTextFromFirstCard(AppCompatTextView view, CardItem item) {
   if(item != null) {
      FlashCardModel card = item.getFirstCard();
      if(card != null) {
         view.setText(card.getName());
      }
   }

}

/**
 * First WordSet slot image as the square's background, with the same recycle, decode and fallback
 * steps as the other image setters.
 */
public static final void setSquareBackgroundFromFirstSlot(ImageResourceSquare view, WordSet item) {
   if(item != null) {
      FlashCardModel card = item.getFirst();
      if(card != null) {
         Resources resources = view.getContext().getResources();
         String resourceName = StringsKt.endsWith(card.getImageName(), ".png", false)?StringsKt.replace(card.getImageName(), ".png", "", false):StringsKt.replace(card.getImageName(), ".jpg", "", false);
         int resId = resources.getIdentifier(resourceName, "drawable", view.getContext().getPackageName());

         try {
            Drawable background = view.getBackground();
            if(background != null && background instanceof BitmapDrawable) {
               view.setBackgroundDrawable(null);
               Bitmap bitmap = ((BitmapDrawable)background).getBitmap();
               if(bitmap != null) {
                  bitmap.recycle();
               }
            }

            Bitmap decoded = BitmapFactory.decodeResource(view.getResources(), resId);
            BitmapDrawable drawable = new BitmapDrawable(view.getResources(), decoded);
            view.setBackgroundDrawable(drawable);
         } catch (OutOfMemoryError e) {
            view.setBackGround(resId);
         }
      }
   }

}
}
