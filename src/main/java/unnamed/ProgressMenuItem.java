/*
 * Menu entry for a tracked crop. drawItem paints its sprite and a bar that shrinks as progress
 * rises. onSelect works only while the dialog is open and this item is selected: it refills the
 * dialog with the remaining percentage, a condition prefix with the name, the note if there is
 * one, and then a description or a type line depending on mode.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ProgressMenuItem extends MenuItem {
   private final CropState crop;
   private final int menuIndex;
   private final int mode;


   ProgressMenuItem(String label, Action action, CropState crop, int menuIndex, int mode) {
      super(label, action);
      this.crop = crop;
      this.menuIndex = menuIndex;
      this.mode = mode;
   }

   public final void drawItem(Graphics graphics, int x, int y) {
      SpriteRegistry.get(this.crop.id).draw(graphics, x + Dialog.lineHeight / 2, y + Dialog.lineHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
      // bar background, then the part of the bar that is still left
      Drawer.drawBar(x + 3, y + Dialog.lineHeight - 3 * Scale.factor, Dialog.lineHeight - 5, 2 * Scale.factor, 1, graphics);
      // The remaining width is the full width minus the progress share; with lineHeight 25 and
      // progress 40 that is 20 - 8 = 12 pixels over the background bar.
      Drawer.drawBar(x + 3, y + Dialog.lineHeight - 3 * Scale.factor, Dialog.lineHeight - 5 - this.crop.progress * (Dialog.lineHeight - 5) / 100, 2 * Scale.factor, 11907085, graphics);
   }

   public final void onSelect() {
      if(Dialog.open && this.menuIndex == Dialog.selectedIndex) {
         Livestock livestock = SpriteRegistry.get(this.crop.id);
         Dialog.clear();
         // Shows 100 minus progress, the same remaining share the bar draws.
         Dialog.addLine(Messages.progressLabel + (100 - this.crop.progress) + "%");
         String prefix = "";
         // Stage 20 picks the sick prefix and stage 10 the weak one; any other stage adds no
         // prefix.
         if(livestock.stage == 20) {
            prefix = Messages.sickLabel;
         } else if(livestock.stage == 10) {
            prefix = Messages.weakLabel;
         }

         Dialog.addLine(prefix + SpriteRegistry.nameOf(livestock));
         if(this.crop.note != null && !this.crop.note.equals("")) {
            Dialog.addLine(this.crop.note);
         }

         if(this.mode == 0) {
            Dialog.addLine(Messages.statusLabels[2] + ": " + SpriteRegistry.describe(livestock));
         } else {
            // parentId -2 adds no type line; a non-negative id reads the type from that parent,
            // and any other negative id reads it from the livestock itself, which must then be an
            // Animal.
            if(livestock.parentId != -2) {
               byte type;
               if(livestock.parentId >= 0) {
                  type = ((Animal)SpriteRegistry.get(livestock.parentId)).type;
               } else {
                  type = ((Animal)livestock).type;
               }

               Dialog.addLine(Messages.statusLabels[2] + ": " + type);
            }

         }
      }
   }
}
