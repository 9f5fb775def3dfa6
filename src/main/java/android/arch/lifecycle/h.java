package android.arch.lifecycle;

final class h {
   d a;

   final void a(e owner, c event) {
      this.a = f.b(event);
   }
}
