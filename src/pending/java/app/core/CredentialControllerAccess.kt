package app.core

import android.content.Context
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController

/**
 * The controller's public context. Read here because AdShowRequest.kt suppresses visibility
 * errors, which there also brings the superclasses' private context fields into play and makes
 * `controller.context` ambiguous.
 */
internal fun controllerContext(controller: GetCredentialController): Context = controller.context
