/*
 * Draws a text label over the world with a shadow, an optional effect and a small vertical bob.
 * animate cycles bobFrame through 0..7. render draws only when screen flag 1 is off, no dialog is
 * open, the label lies inside the camera view and lastTick differs from the current clock value.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import main.GameMain;

public final class FloatingLabel extends Label {
   private String text;
   private byte bobFrame;


   public FloatingLabel(String text, int x, int y) {
      super((byte)0);
      super.priority = 8;
      this.x = x;
      this.y = y;
      this.text = text;
      // Each label starts at a random phase of the 8-step bob cycle.
      this.bobFrame = (byte)MathUtil.random(8);
   }

   public final void animate() {
      ++this.bobFrame;
      if(this.bobFrame >= 8) {
         this.bobFrame = 0;
      }

   }

   public final void render(Graphics graphics) {
      if(ScreenState.current().flags[1] == 1 || GameMain.activeDialog != null) {
         return;
      }

      // skip labels outside the visible area
      if(this.x * Cell.size < Camera.get().x || this.x * Cell.size > Camera.get().x + GameMain.screenWidth || this.y * Cell.size < Camera.get().y || this.y * Cell.size > Camera.get().y + GameMain.screenHeight + 10) {
         return;
      }

      if(GameMain.lastTick == Clock.now()) {
         return;
      }

      graphics.drawImage(GameWorld.shadowImage, this.x * Cell.size, this.y * Cell.size, Graphics.HCENTER | Graphics.VCENTER);
      if(EffectManager.get().effect != null) {
         // bobFrame / 2 gives a shift of 0..3 units, so with bobFrame 5 the effect is drawn at y -
         // 8.
         EffectManager.get().effect.draw(0, this.x * Cell.size, (this.y - 10 + this.bobFrame / 2) * Cell.size, 0, Graphics.BOTTOM | Graphics.HCENTER, graphics);
      }

      // The text sits 32 units above the anchor and bobs in step with the effect.
      GameMain.font.drawText(graphics, this.text, this.x * Cell.size, (this.y - 32 + this.bobFrame / 2) * Cell.size, 2);
   }
}
