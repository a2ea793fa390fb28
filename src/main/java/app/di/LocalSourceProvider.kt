package app.di

import app.photos.view.review.ReviewSource
import app.photos.view.review.ReviewSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Has no dependencies; one instance is shared by both view models.
 */
object LocalSourceProvider : Function2<Scope, DefinitionParameters, ReviewSource> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ReviewSource {
        return ReviewSourceImpl()
    }
}
