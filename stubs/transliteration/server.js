// Stand-in for the online transliteration service that TransliterationTask asks
// (GET /inputtools/request?text=<word>&ime=transliteration_en_ta&num=<n>), which can't be reached
// here. It listens on loopback and answers for real: the distinct Tamil renderings that the ITRANS
// schemes of @indic-transliteration/sanscript give for the English-letter word, at most num of
// them, in the service's reply form ["SUCCESS",[[word,[candidates],[],{}]]].
// The app reaches it through the JVM's http.proxyHost/http.proxyPort. Usage: node server.js PORT
const http = require("http");
const Sanscript = require("@indic-transliteration/sanscript");

const SCHEMES = ["itrans_dravidian", "itrans"];
const port = Number(process.argv[2]);

http.createServer((request, response) => {
  const url = new URL(request.url, "http://localhost");
  const text = url.searchParams.get("text");
  let body;
  if (url.pathname !== "/inputtools/request" || !text) {
    body = ["FAILED_TO_PARSE_REQUEST_BODY"];
  } else {
    const candidates = new Set(SCHEMES.map((scheme) => Sanscript.t(text, scheme, "tamil")));
    const num = Number(url.searchParams.get("num")) || candidates.size;
    body = ["SUCCESS", [[text, [...candidates].slice(0, num), [], {}]]];
  }
  response.writeHead(200, { "Content-Type": "application/json; charset=UTF-8" });
  response.end(JSON.stringify(body));
}).listen(port, "127.0.0.1");
