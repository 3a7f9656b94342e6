/*
 * Supplies ArC with a fixed set of components holding a single hand-written bean for
 * CurrentVertxRequest, with the remaining lists and map left empty; the bean is built by a plain
 * constructor call whenever it is requested.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.spi.CreationalContext;

/**
 * Hands ArC the one bean that the RESTEasy request handler looks up: CurrentVertxRequest.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        return new Components(List.of(new CurrentVertxRequest_Bean()), Collections.emptyList(),
                Collections.emptyList(), Collections.emptyMap());
    }

    static class CurrentVertxRequest_Bean implements InjectableBean<CurrentVertxRequest> {

        @Override
        public String getIdentifier() {
            return CurrentVertxRequest.class.getName();
        }

        @Override
        public Set<Type> getTypes() {
            // The bean is matched only by its own class and by Object, so an injection point of
            // any other supertype will not find it.
            return Set.of(CurrentVertxRequest.class, Object.class);
        }

        @Override
        public Class<?> getBeanClass() {
            return CurrentVertxRequest.class;
        }

        @Override
        public CurrentVertxRequest create(CreationalContext<CurrentVertxRequest> creationalContext) {
            return new CurrentVertxRequest();
        }

        @Override
        public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
            // Delegates to create, so every get returns a new instance rather than a shared one.
            return create(creationalContext);
        }
    }
}
