/*
 * Holds a list of credential options and sends an empty list to Logger2.fail during construction.
 */
package unnamed;

import java.util.List;

public final class CredentialOptionsHolder {
   public final List credentialOptions;

   public CredentialOptionsHolder(List credentialOptions) {
      this.credentialOptions = credentialOptions;
      if (credentialOptions.isEmpty()) {
         Logger2.fail("credentialOptions should not be empty");
         throw null;
      }
      // A one-element list skips the element checks below; only longer lists have each element
      // cast to CredentialOption.
      if (credentialOptions.size() > 1) {
         // the loops only check that every element is a CredentialOption
         if (!credentialOptions.isEmpty()) {
            for (CredentialOption option : (List<CredentialOption>)credentialOptions) {}
         }
         for (CredentialOption option : (List<CredentialOption>)this.credentialOptions) {}
      }
   }
}
