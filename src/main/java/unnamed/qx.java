/*
 * Wraps a Java Class and answers reflection-style questions about it: a qualified name, a simple
 * name, an instance check and equality. b and c follow the same pattern. Anonymous classes give
 * null, and arrays are named from their component type. Other classes go through a zv2 lookup by
 * Java name before falling back to Class methods. d first checks the shared static map b, built
 * once at class load, and sends listed classes to x63.I with their list position. All other
 * classes use Class.isInstance.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class qx implements px {
   /**
    * Only the static initializer assigns it, and d reads it for every instance.
    */
   public static final Map b;
   public final Class a;

   static {
      // Maps each listed class to its position in the list.
      Iterable iterable = t71.L(new Class[]{
         yw0.class,
         ax0.class,
         cx0.class,
         dx0.class,
         ex0.class,
         fx0.class,
         gx0.class,
         hx0.class,
         o20.class,
         o20.class,
         o20.class,
         o20.class,
         zw0.class,
         o20.class,
         o20.class,
         o20.class,
         o20.class,
         o20.class,
         o20.class,
         o20.class,
         o20.class,
         o20.class,
         bx0.class});
      ArrayList destination = new ArrayList(i00.t0(iterable));
      int index = 0;

      // Pairs each class with a zero-based index: yw0 gets 0, zw0 gets 12, and bx0, the last of 23
      // entries, gets 22. o20 appears many times, so several pairs share that key, and the map can
      // hold only one value for it.
      for (Object element : iterable) {
         int itemIndex = index + 1;
         // index turns negative only after int overflow, so this branch never runs for a 23-entry
         // list.
         if (index < 0) {
            t71.j0();
            throw null;
         }

         Class type = (Class)element;
         Integer id = index;
         destination.add(new m12(type, id));
         index = itemIndex;
      }

      b = jl1.Z(destination);
   }

   public qx(Class jClass) {
      Objects.requireNonNull(jClass);
      this.a = jClass;
   }

   @Override
   public final Class a() {
      return this.a;
   }

   public final String b() {
      Class jc = this.a;
      Objects.requireNonNull(jc);
      // Anonymous and local classes have no qualified name here, so both yield null.
      if (jc.isAnonymousClass()) {
         return null;
      } else if (jc.isLocalClass()) {
         return null;
      } else {
         String qualifiedName;
         if (jc.isArray()) {
            Class elementType = jc.getComponentType();
            String arrayName;
            // Only primitive component types are looked up in zv2.x. Object arrays, and primitives
            // it returns null for, both fall back to kotlin.Array.
            if (elementType.isPrimitive()) {
               String elementName = elementType.getName();
               String primitiveClassId = zv2.x(elementName);
               if (primitiveClassId != null) {
                  arrayName = primitiveClassId.concat("Array");
               } else {
                  arrayName = null;
               }
            } else {
               arrayName = null;
            }

            if (arrayName == null) {
               arrayName = "kotlin.Array";
            }

            qualifiedName = arrayName;
         } else {
            String name = jc.getName();
            // Non-array classes use the zv2.x result when there is one, otherwise the Java
            // canonical name.
            String baseClassId = zv2.x(name);
            if (baseClassId == null) {
               baseClassId = jc.getCanonicalName();
            }

            qualifiedName = baseClassId;
         }

         return qualifiedName;
      }
   }

   public final String c() {
      Class jc = this.a;
      Objects.requireNonNull(jc);
      if (jc.isAnonymousClass()) {
         return null;
      } else if (jc.isLocalClass()) {
         // The simple name is cut by dv2.S against the enclosing method's or constructor's name
         // plus a dollar sign. With neither enclosing member, the text after the position dv2.F
         // finds for '$' is used, or the whole name when F reports -1.
         String name = jc.getSimpleName();
         Method enclosingMethod = jc.getEnclosingMethod();
         if (enclosingMethod != null) {
            return dv2.S(name, enclosingMethod.getName() + "$");
         } else {
            Constructor enclosingConstructor = jc.getEnclosingConstructor();
            if (enclosingConstructor != null) {
               return dv2.S(name, enclosingConstructor.getName() + "$");
            } else {
               int dollarIndex = dv2.F(name, '$', 0, 6);
               if (dollarIndex == -1) {
                  return name;
               } else {
                  int start = dollarIndex + 1;
                  return name.substring(start, name.length());
               }
            }
         }
      } else if (jc.isArray()) {
         // Same array rule as b, but using zv2.M and a bare Array fallback, so a primitive array's
         // name is the M result followed by Array.
         Class elementType = jc.getComponentType();
         String arrayName;
         if (elementType.isPrimitive()) {
            String elementName = elementType.getName();
            String primitiveClassId = zv2.M(elementName);
            if (primitiveClassId != null) {
               arrayName = primitiveClassId.concat("Array");
            } else {
               arrayName = null;
            }
         } else {
            arrayName = null;
         }

         if (arrayName == null) {
            arrayName = "Array";
         }

         return arrayName;
      } else {
         String name = jc.getName();
         String baseClassId = zv2.M(name);
         return baseClassId != null ? baseClassId : jc.getSimpleName();
      }
   }

   public final boolean d(Object value) {
      Class jClass = this.a;
      Objects.requireNonNull(jClass);
      Map classIds = qx.b;
      Objects.requireNonNull(classIds);
      // A hit in b means the class is one of the listed types, and the decision goes to x63.I with
      // its index.
      Integer classId = (Integer)classIds.get(jClass);
      if (classId != null) {
         return x63.I(classId.intValue(), value);
      } else {
         // Class.isInstance is always false for a primitive class, so primitives are first mapped
         // through cc2.a and nr.x before the check.
         Class runtimeClass = jClass.isPrimitive() ? nr.x(cc2.a(jClass)) : jClass;
         return runtimeClass.isInstance(value);
      }
   }

   @Override
   public final boolean equals(Object other) {
      // equals and hashCode both go through nr.x, so two wrappers are equal exactly when their
      // nr.x results are, and their hashes stay consistent.
      return other instanceof qx && nr.x(this).equals(nr.x((qx)other));
   }

   @Override
   public final int hashCode() {
      return nr.x(this).hashCode();
   }

   @Override
   public final String toString() {
      return this.a + " (Kotlin reflection is not available)";
   }
}
