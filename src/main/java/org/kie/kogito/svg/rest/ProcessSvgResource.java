/*
 * Reads a process diagram from the classpath and returns it as SVG text, answering 404 when there
 * is none.
 */
package org.kie.kogito.svg.rest;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

/**
 * Serves the SVG diagram of a process from the classpath resource svg/{processId}.svg.
 */
@Path("/svg")
public class ProcessSvgResource {

    @GET
    @Path("/processes/{processId}")
    @Produces("image/svg+xml")
    public String getProcessSvg(@PathParam("processId") String processId) throws IOException {
        // For processId test-process the lookup is /svg/test-process.svg from the classpath root;
        // try-with-resources closes the stream on every path out.
        try (InputStream svg = ProcessSvgResource.class.getResourceAsStream("/svg/" + processId + ".svg")) {
            if (svg == null) {
                throw new NotFoundException();
            }
            return new String(svg.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
