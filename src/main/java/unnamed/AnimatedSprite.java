/*
 * Plays a one-shot frame animation. advance steps through the frame sequence and removes the
 * sprite from its layer list once the sequence runs out, while draw positions the sprite and
 * paints every part of the current frame. Frame data comes from SpriteRegistry by spriteId: when
 * it is missing, advance detaches the sprite and draw paints nothing. Layer-0 sprites take their
 * position from their cell on every draw and are detached once that cell is gone.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.GameMain;

public final class AnimatedSprite extends Sprite {
   public short spriteId;
   public short offsetX;
   public short offsetY = 0;
   public int cellId;
   public byte layer;
   /**
    * Index into FrameData.sequence, starting at 0; advance detaches the sprite as soon as it
    * reaches the sequence length.
    */
   private byte frame;


   public AnimatedSprite() {
      this.offsetX = 0;
      super.priority = 6;
      this.frame = 0;
   }

   /**
    * With a sequence of length 3, the first two calls move frame to 1 and 2, and the third makes
    * it 3 and detaches the sprite.
    */
   public final void advance() {
      FrameData frameData;
      if((frameData = SpriteRegistry.frameData(this.spriteId)) != null) {
         this.frame++;
         if(this.frame < frameData.sequence.length) {
            return;
         }
      }

      this.detach();
   }

   public final void draw(Graphics graphics) {
      // Drawing is skipped only while shakeTicks is positive and lastTick equals the current clock
      // value.
      if(GameMain.shakeTicks <= 0 || GameMain.lastTick != Clock.now()) {
         FrameData frameData;
         if((frameData = SpriteRegistry.frameData(this.spriteId)) != null) {
            if(this.layer == 0) {
               // sprites on layer 0 follow the cell they belong to
               Cell cell;
               if((cell = GameWorld.cellAt(this.cellId)) == null) {
                  this.detach();
                  return;
               }

               this.x = cell.x + this.offsetX;
               this.y = cell.y + this.offsetY;
            }

            // The sequence maps an animation step to an index into frames, so one frame can be
            // shown at several steps.
            Frame current = frameData.frames[frameData.sequence[this.frame]];

            for(int i = 0; i < current.offsetsX.length; ++i) {
               byte partId = current.partIds[i];
               int j = 0;

               // find the image region with this part id
               ImageRegion region;
               // Linear search of the parts by id; the first part with a matching id is used.
               while(true) {
                  if(j >= frameData.parts.length) {
                     region = null;
                     break;
                  }

                  if(frameData.parts[j].id == partId) {
                     region = frameData.parts[j];
                     break;
                  }

                  ++j;
               }

               // Source and destination values are all multiplied by Scale.factor, so frame data
               // is kept in unscaled units; with factor 2, x 10 and offset 3 the part lands at 26.
               // Transform 0 draws unrotated and anchor 0 counts as top-left.
               graphics.drawRegion(frameData.image, region.srcX * Scale.factor, region.srcY * Scale.factor, region.width * Scale.factor, region.height * Scale.factor, 0, this.x * Scale.factor + current.offsetsX[i] * Scale.factor, this.y * Scale.factor + current.offsetsY[i] * Scale.factor, 0);
            }

         }
      }
   }

   private void detach() {
      // The layer picks which GameWorld vector holds the sprite; a layer outside 0..3 removes
      // nothing.
      switch(this.layer) {
      case 0:
         GameWorld.layer0.removeElement(this);
         break;
      case 1:
         GameWorld.layer1.removeElement(this);
         break;
      case 2:
         GameWorld.layer2.removeElement(this);
         break;
      case 3:
         GameWorld.layer3.removeElement(this);
      }

   }
}
